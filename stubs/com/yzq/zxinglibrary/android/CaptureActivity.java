// Stands in for the scanner library's camera screen: the frame is a PGM (P5, 8-bit grey) file named by System property "capture.frame".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import barcode.core.CroppedLuminanceSource;
import barcode.core.MultiFormatReader;
import bitmap.BinaryBitmap;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(System.getProperty("capture.frame", ""))))) {
            if (!token(in).equals("P5")) throw new IOException("not P5");
            int w = Integer.parseInt(token(in)), h = Integer.parseInt(token(in));
            token(in); // maxval (8-bit assumed)
            byte[] data = new byte[w * h];
            in.readFully(data);
            int side = Math.min(w, h);
            CroppedLuminanceSource source = new CroppedLuminanceSource(data, w, h, (w - side) / 2, (h - side) / 2, side, side);
            String text = new MultiFormatReader().decode(new BinaryBitmap(source), null).text;
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        } catch (Exception e) { // no code in the frame, or a missing or unreadable file
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    // Next header token; skips whitespace and # comments and eats the one whitespace byte after it.
    private static String token(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int c = in.read(); ; c = in.read()) {
            if (c == '#') while (c != '\n' && c != -1) c = in.read();
            if (c == -1) throw new EOFException();
            if (c > ' ') s.append((char) c);
            else if (s.length() > 0) return s.toString();
        }
    }
}
