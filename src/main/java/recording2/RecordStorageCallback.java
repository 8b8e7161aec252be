/*
 * Supplies the recorder's next rollover file path and receives its low-space notice.
 */
package recording2;

public interface RecordStorageCallback {

  String getNextFilePath();

  void onNoSpace();
}
