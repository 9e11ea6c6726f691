/*
 * Callback interface whose one method receives a possible ResultPoint.
 */
package barcode.core;

public interface ResultPointCallback {
  void foundPossibleResultPoint(ResultPoint point);
}
