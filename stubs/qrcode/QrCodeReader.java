// Stands in for the barcode library's QR code reader: hands on to ZXing's qrcode.QRCodeReader.
package qrcode;

public final class QrCodeReader extends bitmap.ZxingReader {
    public QrCodeReader() {
        super(new com.google.zxing.qrcode.QRCodeReader());
    }
}
