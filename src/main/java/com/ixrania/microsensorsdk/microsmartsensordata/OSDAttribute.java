/*
 * Wraps a native OSD attribute record: an enable flag, an id, an OSDType, a text string, a list of
 * 2D coordinates, and text and shape styles. Each accessor passes the pointer in swigCPtr to
 * MicroJITASWIGJNI. Scalar fields cross as Java values, while the three struct getters return
 * wrappers that point at native memory without owning it. The public constructor owns its native
 * object, and delete, finalize and swigRelease share that ownership flag, so the object is freed
 * at most once.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public class OSDAttribute {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected OSDAttribute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Clears swigCMemOwn before delete so the native record survives and its pointer can be
   * returned. A null obj returns 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(OSDAttribute obj) {
    long ptr = 0L;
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
   * Zeroing swigCPtr makes later calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MicroJITASWIGJNI.delete_OSDAttribute(swigCPtr);
      } 
      swigCPtr = 0L;
    } 
  }
  
  /**
   * The returned wrapper has ownership false, so its delete and finalize only zero its own
   * pointer; the font and shape style getters behave the same way. A 0 pointer gives null.
   */
  public Coordinate2DVect getStruCoordVect() {
    long cPtr = MicroJITASWIGJNI.OSDAttribute_struCoordVect_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new Coordinate2DVect(cPtr, false);
  }
  
  public TextStyle getStruFontStyle() {
    long cPtr = MicroJITASWIGJNI.OSDAttribute_struFontStyle_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new TextStyle(cPtr, false);
  }
  
  public ShapeStyle getStruShapeStyle() {
    long cPtr = MicroJITASWIGJNI.OSDAttribute_struShapeStyle_get(swigCPtr, this);
    return (cPtr == 0L) ? null : new ShapeStyle(cPtr, false);
  }
  
  public OSDAttribute() {
    this(MicroJITASWIGJNI.new_OSDAttribute(), true);
  }
  
  protected static long getCPtr(OSDAttribute obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public boolean getBOSDEnable() {
    return MicroJITASWIGJNI.OSDAttribute_bOSDEnable_get(this.swigCPtr, this);
  }
  
  public OSDType getEnumOSDType() {
    return OSDType.swigToEnum(MicroJITASWIGJNI.OSDAttribute_enumOSDType_get(this.swigCPtr, this));
  }
  
  public String getStrText() {
    return MicroJITASWIGJNI.OSDAttribute_strText_get(this.swigCPtr, this);
  }
  
  public long getUOSDId() {
    return MicroJITASWIGJNI.OSDAttribute_uOSDId_get(this.swigCPtr, this);
  }
  
  public void setBOSDEnable(boolean value) {
    MicroJITASWIGJNI.OSDAttribute_bOSDEnable_set(this.swigCPtr, this, value);
  }
  
  public void setDefault() {
    MicroJITASWIGJNI.OSDAttribute_setDefault(this.swigCPtr, this);
  }
  
  /**
   * value.swigValue() is called without a check, so a null OSDType throws NullPointerException
   * before any native call.
   */
  public void setEnumOSDType(OSDType value) {
    MicroJITASWIGJNI.OSDAttribute_enumOSDType_set(this.swigCPtr, this, value.swigValue());
  }
  
  public void setStrText(String value) {
    MicroJITASWIGJNI.OSDAttribute_strText_set(this.swigCPtr, this, value);
  }
  
  public void setStruCoordVect(Coordinate2DVect value) {
    MicroJITASWIGJNI.OSDAttribute_struCoordVect_set(this.swigCPtr, this, Coordinate2DVect.getCPtr(value), value);
  }
  
  public void setStruFontStyle(TextStyle value) {
    MicroJITASWIGJNI.OSDAttribute_struFontStyle_set(this.swigCPtr, this, TextStyle.getCPtr(value), value);
  }
  
  public void setStruShapeStyle(ShapeStyle value) {
    MicroJITASWIGJNI.OSDAttribute_struShapeStyle_set(this.swigCPtr, this, ShapeStyle.getCPtr(value), value);
  }
  
  public void setUOSDId(long value) {
    MicroJITASWIGJNI.OSDAttribute_uOSDId_set(this.swigCPtr, this, value);
  }
}
