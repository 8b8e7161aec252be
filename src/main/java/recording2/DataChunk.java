/*
 * Holds a byte array and a separate count of how many of its bytes are valid.
 */
package recording2;

class DataChunk {
    byte[] data;
    int length;

    DataChunk(byte[] array, int size) {
        data = array;
        length = size;
    }
}
