/*
 * Wraps a native text-style record with a font type, a colour, a font size and a bold flag. Each
 * field is read or written by one JNI call on the held address. The font type crosses JNI as an
 * int through FontType.swigValue and FontType.swigToEnum, while colour and size travel as Java
 * long. delete, also run by finalize, frees the record once, and only when this wrapper owns it.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class TextStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TextStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TextStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership: it throws if this wrapper is not the owner, clears the flag so delete
   * does not free, and returns the address; null gives 0.
   */
  protected static long swigRelease(TextStyle obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized and repeatable: the first call frees if owning and zeroes the address, so any
   * later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_TextStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TextStyle() {
    this(MicroJITASWIGJNI.new_TextStyle(), true);
  }

  protected void finalize() {
    delete();
  }

  public void setDefault() {
    MicroJITASWIGJNI.TextStyle_setDefault(swigCPtr, this);
  }

  public FontType getEnumFontType() {
    return FontType.swigToEnum(MicroJITASWIGJNI.TextStyle_enumFontType_get(swigCPtr, this));
  }

  public long getUColor() {
    return MicroJITASWIGJNI.TextStyle_uColor_get(swigCPtr, this);
  }

  public long getUFontSize() {
    return MicroJITASWIGJNI.TextStyle_uFontSize_get(swigCPtr, this);
  }

  public boolean getBBold() {
    return MicroJITASWIGJNI.TextStyle_bBold_get(swigCPtr, this);
  }

  public void setEnumFontType(FontType value) {
    // A null FontType throws NullPointerException before the native call.
    MicroJITASWIGJNI.TextStyle_enumFontType_set(swigCPtr, this, value.swigValue());
  }

  public void setUColor(long value) {
    MicroJITASWIGJNI.TextStyle_uColor_set(swigCPtr, this, value);
  }

  public void setUFontSize(long value) {
    MicroJITASWIGJNI.TextStyle_uFontSize_set(swigCPtr, this, value);
  }

  public void setBBold(boolean value) {
    MicroJITASWIGJNI.TextStyle_bBold_set(swigCPtr, this, value);
  }

}
