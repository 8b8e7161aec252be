/*
 * Declares the static native entry points that the proxy classes of this package call to reach a
 * native sensor library; no method has a Java body, so all behaviour lives on the native side.
 * Native objects are named by long addresses, and a call that acts on one usually takes the
 * address followed by its Java proxy. Object fields are reached through paired _set and _get
 * calls, containers through do-prefixed vector calls and dictionary iterator calls, and device
 * operations through get and set calls that mostly return a boolean. The native library must be
 * loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

/**
 * Every member is public static final native, so the class keeps no Java state and its methods
 * need no instance. The __SWIG_n suffixes give each overload its own Java name, so each one binds
 * to a single native symbol without JNI's long argument-signature form.
 */
public class MicroJITASWIGJNI {
  /**
   * These three take no arguments and return a long, so their result comes from native-side state
   * or constants rather than from any object the caller passes; they need no proxy to exist first.
   */
  public final static native long null_t_get();
  public final static native long version();
  public final static native long lastError();
  /**
   * destroy takes a bare address and no proxy, so this call keeps no Java owner reachable; the
   * boolean it returns is the only outcome the call reports.
   */
  public final static native boolean destroy(long jarg1);
  /**
   * __SWIG_0 passes one address and three ints; __SWIG_1 passes two IntVect vectors, each as
   * address plus proxy, with an int after each vector. Passing a proxy next to its address keeps
   * that Java object reachable until the native call returns, so if its collection would release
   * the native memory, that cannot happen while native code is still using it.
   */
  public final static native boolean convertTemperatureUnit__SWIG_0(long jarg1, int jarg2, int jarg3, int jarg4);
  public final static native boolean convertTemperatureUnit__SWIG_1(long jarg1, IntVect jarg1_, int jarg2, long jarg3, IntVect jarg3_, int jarg4);
  /**
   * measure takes a MeasurementStats and a MeasureRule as guarded address-and-proxy pairs, then a
   * bare long with no proxy. Only the first two are kept reachable by the call itself; whatever
   * Java object owns the trailing address has to stay referenced by the caller until measure
   * returns.
   */
  public final static native boolean measure(long jarg1, MeasurementStats jarg1_, long jarg2, MeasureRule jarg2_, long jarg3);
  /**
   * The plain setters take the value and a bare trailing address; the Quick forms replace that
   * address with a block passed as address plus proxy. In each Quick method of this class the
   * setters take a SharedBlock while the getters and formatQuick take a BareBlock, so moving a
   * call between forms means switching the block type as well.
   */
  public final static native boolean setRotationAngle(int jarg1, long jarg2);
  public final static native boolean setRotationAngleQuick(int jarg1, long jarg2, SharedBlock jarg2_);
  /**
   * The getter returns only a boolean, so the angle itself cannot come back as the return value;
   * it has to come back through one of the two bare addresses it receives, and neither of them is
   * guarded by a proxy.
   */
  public final static native boolean getRotationAngle(long jarg1, long jarg2);
  public final static native boolean getRotationAngleQuick(long jarg1, long jarg2, BareBlock jarg2_);
  /**
   * Colour tag follows the same four-call shape as rotation angle: an int value for the setters, a
   * boolean result throughout, and a bare address or a block as the last argument.
   */
  public final static native boolean setColorTag(int jarg1, long jarg2);
  public final static native boolean setColorTagQuick(int jarg1, long jarg2, SharedBlock jarg2_);
  public final static native boolean getColorTag(long jarg1, long jarg2);
  public final static native boolean getColorTagQuick(long jarg1, long jarg2, BareBlock jarg2_);
  /**
   * format and formatQuick return an int rather than the boolean used by the neighbouring calls,
   * so their result cannot be treated as a plain success flag without knowing what that int
   * carries.
   */
  public final static native int format(long jarg1);
  public final static native int formatQuick(long jarg1, BareBlock jarg1_);
  /**
   * saveToJPEG takes a SharedBlock and an Image as guarded pairs, then a boolean option and a bare
   * trailing address; it is the one call here whose leading SharedBlock is not part of a
   * set...Quick method.
   */
  public final static native boolean saveToJPEG(long jarg1, SharedBlock jarg1_, long jarg2, Image jarg2_, boolean jarg3, long jarg4);
  /**
   * Shoot time has only Quick forms in this class, with no plain getShootTime or setShootTime, so
   * a caller always needs a block: a BareBlock to read and a SharedBlock to write.
   */
  public final static native boolean getShootTimeQuick(long jarg1, long jarg2, BareBlock jarg2_);
  public final static native boolean setShootTimeQuick(long jarg1, long jarg2, SharedBlock jarg2_);
  /**
   * __SWIG_0 takes all five arguments and each higher suffix drops the last one, down to __SWIG_4
   * with only the String; for example __SWIG_2 keeps the String and the two longs but passes
   * neither the int nor the boolean.
   */
  public final static native boolean setLogConfig__SWIG_0(String jarg1, long jarg2, long jarg3, int jarg4, boolean jarg5);
  public final static native boolean setLogConfig__SWIG_1(String jarg1, long jarg2, long jarg3, int jarg4);
  public final static native boolean setLogConfig__SWIG_2(String jarg1, long jarg2, long jarg3);
  public final static native boolean setLogConfig__SWIG_3(String jarg1, long jarg2);
  public final static native boolean setLogConfig__SWIG_4(String jarg1);
  /**
   * new_AlarmTemperature returns the address of a fresh native object and delete_AlarmTemperature
   * is the only release call for it in this class, so each address from new_ should reach delete_
   * exactly once; using an address after its delete_ has returned, or deleting it twice, touches
   * freed native memory.
   */
  public final static native long new_AlarmTemperature();
  public final static native void delete_AlarmTemperature(long jarg1);
  /**
   * The range member is set from an mRangeInt passed as address plus proxy and is read back as a
   * bare long address, while the above and below members next to it travel as plain ints.
   */
  public final static native void AlarmTemperature_struAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, long jarg2, mRangeInt jarg2_);
  public final static native long AlarmTemperature_struAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iAboveAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  public final static native int AlarmTemperature_iAboveAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  public final static native void AlarmTemperature_iBelowAlarmTempd3_set(long jarg1, AlarmTemperature jarg1_, int jarg2);
  public final static native int AlarmTemperature_iBelowAlarmTempd3_get(long jarg1, AlarmTemperature jarg1_);
  /**
   * AlarmGearInfo has a delete_ but no new_ in this class, so a Java instance can only wrap an
   * address produced elsewhere. Its array member is set and read as a bare long with no proxy,
   * unlike the struct members around it, so nothing in the call ties the array's lifetime to a
   * Java object.
   */
  public final static native void delete_AlarmGearInfo(long jarg1);
  public final static native void AlarmGearInfo_iDeltaTempGeard3Array_set(long jarg1, AlarmGearInfo jarg1_, long jarg2);
  public final static native long AlarmGearInfo_iDeltaTempGeard3Array_get(long jarg1, AlarmGearInfo jarg1_);
  /**
   * setDefault returns void and takes only the object, so whatever it does happens in place on
   * that object; calling it before filling fields gives later reads a known starting point.
   */
  public final static native void AlarmGearInfo_setDefault(long jarg1, AlarmGearInfo jarg1_);
  /**
   * AudioRemark has no new_ here either. Its type member crosses as a Java int, so any int value
   * compiles, and this class does no range check before the value reaches native code; the audio
   * payload is a SharedBlock and the description a String.
   */
  public final static native void delete_AudioRemark(long jarg1);
  public final static native void AudioRemark_enumAudioType_set(long jarg1, AudioRemark jarg1_, int jarg2);
  public final static native int AudioRemark_enumAudioType_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_struAudioData_set(long jarg1, AudioRemark jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long AudioRemark_struAudioData_get(long jarg1, AudioRemark jarg1_);
  public final static native void AudioRemark_strAudioDescription_set(long jarg1, AudioRemark jarg1_, String jarg2);
  public final static native String AudioRemark_strAudioDescription_get(long jarg1, AudioRemark jarg1_);
  /**
   * The remark list member is set and read as a bare long, with no proxy on the set side, so the
   * caller has to keep whatever owns that list alive while it is in use.
   */
  public final static native void delete_AudioRemarkInfo(long jarg1);
  public final static native void AudioRemarkInfo_struAudioRemarkVect_set(long jarg1, AudioRemarkInfo jarg1_, long jarg2);
  public final static native long AudioRemarkInfo_struAudioRemarkVect_get(long jarg1, AudioRemarkInfo jarg1_);
  /**
   * Device get and set calls share this shape: the object as address plus proxy, then a bare long.
   * The boolean is the only outcome the call itself gives; the data read or written lives in the
   * object passed, which must therefore exist before the call.
   */
  public final static native boolean getAudioRemark(long jarg1, AudioRemarkInfo jarg1_, long jarg2);
  public final static native boolean getAudioRemarkQuick(long jarg1, AudioRemarkInfo jarg1_, long jarg2, BareBlock jarg2_);
  public final static native boolean setAudioRemark(long jarg1, AudioRemarkInfo jarg1_, long jarg2);
  public final static native boolean setAudioRemarkQuick(long jarg1, AudioRemarkInfo jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * The image ID getter returns only a boolean, so the ID must come back through one of the
   * addresses it receives; the Quick form swaps the second bare address for a guarded BareBlock.
   */
  public final static native boolean getUniqueImageID(long jarg1, long jarg2);
  public final static native boolean getUniqueImageIDQuick(long jarg1, long jarg2, BareBlock jarg2_);
  /**
   * Image bundles a type as int, a resolution as mResolution, the pixel data as a SharedBlock and
   * a pixel-bit count; the struct members are set from guarded pairs and read back as bare
   * addresses.
   */
  public final static native long new_Image();
  public final static native void delete_Image(long jarg1);
  public final static native void Image_enumType_set(long jarg1, Image jarg1_, int jarg2);
  public final static native int Image_enumType_get(long jarg1, Image jarg1_);
  public final static native void Image_struRes_set(long jarg1, Image jarg1_, long jarg2, mResolution jarg2_);
  public final static native long Image_struRes_get(long jarg1, Image jarg1_);
  public final static native void Image_struImageBinary_set(long jarg1, Image jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long Image_struImageBinary_get(long jarg1, Image jarg1_);
  /**
   * u8-prefixed members travel as short rather than byte: a Java byte holds only -128 to 127,
   * while a short holds 0 to 255 without wrapping, so a value of 200 stays 200 instead of turning
   * into -56.
   */
  public final static native void Image_u8PixelBits_set(long jarg1, Image jarg1_, short jarg2);
  public final static native short Image_u8PixelBits_get(long jarg1, Image jarg1_);
  /**
   * isNull needs only the object itself, so it can be checked without any device call; the other
   * Image calls in this class never check it for the caller.
   */
  public final static native boolean Image_isNull(long jarg1, Image jarg1_);
  /**
   * TextStyle carries font type as an int, size and colour as long, and bold as a boolean.
   * Carrying colour as a long lets a value such as 4278190080 (0xFF000000) stay positive, where a
   * Java int holding the same bits would read -16777216.
   */
  public final static native long new_TextStyle();
  public final static native void delete_TextStyle(long jarg1);
  public final static native void TextStyle_setDefault(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_enumFontType_set(long jarg1, TextStyle jarg1_, int jarg2);
  public final static native int TextStyle_enumFontType_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uFontSize_set(long jarg1, TextStyle jarg1_, long jarg2);
  public final static native long TextStyle_uFontSize_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_uColor_set(long jarg1, TextStyle jarg1_, long jarg2);
  public final static native long TextStyle_uColor_get(long jarg1, TextStyle jarg1_);
  public final static native void TextStyle_bBold_set(long jarg1, TextStyle jarg1_, boolean jarg2);
  public final static native boolean TextStyle_bBold_get(long jarg1, TextStyle jarg1_);
  /**
   * ShapeStyle mirrors TextStyle: a setDefault that works in place, then colour and thickness both
   * as long, so values above Integer.MAX_VALUE need no special handling on the Java side.
   */
  public final static native long new_ShapeStyle();
  public final static native void delete_ShapeStyle(long jarg1);
  public final static native void ShapeStyle_setDefault(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderColor_set(long jarg1, ShapeStyle jarg1_, long jarg2);
  public final static native long ShapeStyle_uBorderColor_get(long jarg1, ShapeStyle jarg1_);
  public final static native void ShapeStyle_uBorderThickness_set(long jarg1, ShapeStyle jarg1_, long jarg2);
  public final static native long ShapeStyle_uBorderThickness_get(long jarg1, ShapeStyle jarg1_);
  /**
   * BareBlock's resize and clone return a long address rather than a proxy, so the caller has to
   * wrap the result itself; offset reports with a boolean, while clear and release return nothing
   * and report no outcome at all.
   */
  public final static native long new_BareBlock();
  public final static native void delete_BareBlock(long jarg1);
  public final static native long BareBlock_resize(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native boolean BareBlock_isNull(long jarg1, BareBlock jarg1_);
  public final static native long BareBlock_clone(long jarg1, BareBlock jarg1_);
  public final static native boolean BareBlock_offset(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native void BareBlock_clear(long jarg1, BareBlock jarg1_);
  public final static native void BareBlock_release(long jarg1, BareBlock jarg1_);
  /**
   * uSize can be written directly here as well as changed through resize; these are separate
   * native calls, and this class does nothing to keep the size field and the block's contents in
   * step.
   */
  public final static native void BareBlock_uSize_set(long jarg1, BareBlock jarg1_, long jarg2);
  public final static native long BareBlock_uSize_get(long jarg1, BareBlock jarg1_);
  /**
   * setByteArray passes a whole Java byte[], so the array's own length is the only size
   * information in the call. Bytes read back through getByteArray are signed in Java: a stored 200
   * reads as -56, and b & 0xFF recovers 200.
   */
  public final static native void BareBlock_setByteArray(long jarg1, BareBlock jarg1_, byte[] jarg2);
  public final static native byte[] BareBlock_getByteArray(long jarg1, BareBlock jarg1_);
  /**
   * WeakBlock has a delete_ but no new_ in this class. Its blockPtr member is set and read as a
   * bare long, and get__SWIG_0 returns another bare long, so none of these calls keeps any Java
   * owner of the pointed-to memory reachable.
   */
  public final static native void delete_WeakBlock(long jarg1);
  public final static native void WeakBlock_blockPtr_set(long jarg1, WeakBlock jarg1_, long jarg2);
  public final static native long WeakBlock_blockPtr_get(long jarg1, WeakBlock jarg1_);
  public final static native void WeakBlock_uSize_set(long jarg1, WeakBlock jarg1_, long jarg2);
  public final static native long WeakBlock_uSize_get(long jarg1, WeakBlock jarg1_);
  public final static native long WeakBlock_get__SWIG_0(long jarg1, WeakBlock jarg1_);
  /**
   * SharedBlock has two constructors: __SWIG_0 takes nothing, and __SWIG_1 takes one long whose
   * meaning is settled natively; either way the returned address needs a matching
   * delete_SharedBlock.
   */
  public final static native long new_SharedBlock__SWIG_0();
  public final static native long new_SharedBlock__SWIG_1(long jarg1);
  public final static native void delete_SharedBlock(long jarg1);
  public final static native void SharedBlock_uSize_set(long jarg1, SharedBlock jarg1_, long jarg2);
  public final static native long SharedBlock_uSize_get(long jarg1, SharedBlock jarg1_);
  /**
   * setU32Array takes long[] so each element can hold an unsigned 32-bit value up to 4294967295,
   * which a Java int cannot. A negative long, or one above that limit, has no 32-bit unsigned
   * form, and this class performs no range check on the array.
   */
  public final static native void SharedBlock_setByteArray(long jarg1, SharedBlock jarg1_, byte[] jarg2);
  public final static native byte[] SharedBlock_getByteArray(long jarg1, SharedBlock jarg1_);
  public final static native void SharedBlock_setU32Array(long jarg1, SharedBlock jarg1_, long[] jarg2);
  public final static native long[] SharedBlock_getU32Array(long jarg1, SharedBlock jarg1_);
  /**
   * memCmp takes both blocks as guarded pairs, so both stay reachable while they are compared.
   * resize, toBareBlock and clone return bare addresses that the caller must wrap, and clear
   * returns nothing.
   */
  public final static native long SharedBlock_resize(long jarg1, SharedBlock jarg1_, long jarg2);
  public final static native boolean SharedBlock_isNull(long jarg1, SharedBlock jarg1_);
  public final static native boolean SharedBlock_memCmp(long jarg1, SharedBlock jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long SharedBlock_toBareBlock(long jarg1, SharedBlock jarg1_);
  public final static native long SharedBlock_clone(long jarg1, SharedBlock jarg1_);
  public final static native void SharedBlock_clear(long jarg1, SharedBlock jarg1_);
  /**
   * BaseCapability holds one enabled flag and has its own new_ and delete_; the flag crosses as a
   * Java boolean with no conversion needed.
   */
  public final static native long new_BaseCapability();
  public final static native void delete_BaseCapability(long jarg1);
  public final static native void BaseCapability_bEnabled_set(long jarg1, BaseCapability jarg1_, boolean jarg2);
  public final static native boolean BaseCapability_bEnabled_get(long jarg1, BaseCapability jarg1_);
  /**
   * BoolVect has three constructors: __SWIG_0 takes nothing, __SWIG_1 takes another BoolVect as a
   * guarded pair, and __SWIG_2 takes an int count and the boolean to fill with. Every vector type
   * in this class follows this three-way shape, plus one delete_.
   */
  public final static native long new_BoolVect__SWIG_0();
  public final static native long new_BoolVect__SWIG_1(long jarg1, BoolVect jarg1_);
  public final static native long new_BoolVect__SWIG_2(int jarg1, boolean jarg2);
  public final static native void delete_BoolVect(long jarg1);
  /**
   * doAdd__SWIG_0 takes only the element, while doAdd__SWIG_1 puts an int index before it, so
   * choosing between them is done by argument count alone.
   */
  public final static native void BoolVect_doAdd__SWIG_0(long jarg1, BoolVect jarg1_, boolean jarg2);
  public final static native void BoolVect_doAdd__SWIG_1(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  /**
   * Size, capacity and indexes are Java ints, so a vector larger than Integer.MAX_VALUE cannot be
   * described here. doGet, doSet and doRemove perform no Java-side bounds check in this class; an
   * index such as -1 or doSize() goes straight to native code.
   */
  public final static native int BoolVect_doSize(long jarg1, BoolVect jarg1_);
  public final static native boolean BoolVect_doGet(long jarg1, BoolVect jarg1_, int jarg2);
  public final static native boolean BoolVect_doSet(long jarg1, BoolVect jarg1_, int jarg2, boolean jarg3);
  public final static native boolean BoolVect_doRemove(long jarg1, BoolVect jarg1_, int jarg2);
  /**
   * doRemoveRange takes its two bounds as plain ints, so swapping them compiles, and the call
   * returns nothing to show how many elements went.
   */
  public final static native void BoolVect_doRemoveRange(long jarg1, BoolVect jarg1_, int jarg2, int jarg3);
  /**
   * doCapacity and doReserve act on storage room, not on the element count that doSize reports, so
   * reserving does not change what isEmpty returns.
   */
  public final static native int BoolVect_doCapacity(long jarg1, BoolVect jarg1_);
  public final static native void BoolVect_doReserve(long jarg1, BoolVect jarg1_, int jarg2);
  public final static native boolean BoolVect_isEmpty(long jarg1, BoolVect jarg1_);
  public final static native void BoolVect_clear(long jarg1, BoolVect jarg1_);
  /**
   * Coordinate2D stores X and Y as long and offers isNull; its members have no proxy of their own,
   * so reading them needs only the coordinate's address and proxy.
   */
  public final static native long new_Coordinate2D();
  public final static native void delete_Coordinate2D(long jarg1);
  public final static native boolean Coordinate2D_isNull(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32X_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  public final static native long Coordinate2D_u32X_get(long jarg1, Coordinate2D jarg1_);
  public final static native void Coordinate2D_u32Y_set(long jarg1, Coordinate2D jarg1_, long jarg2);
  public final static native long Coordinate2D_u32Y_get(long jarg1, Coordinate2D jarg1_);
  /**
   * Struct-element vectors differ from the primitive ones: doGet, doSet and doRemove return a long
   * address instead of a value, and doAdd and doSet take the element as address plus proxy. In
   * __SWIG_2 the int count comes first, then the element pair.
   */
  public final static native long new_Coordinate2DVect__SWIG_0();
  public final static native long new_Coordinate2DVect__SWIG_1(long jarg1, Coordinate2DVect jarg1_);
  public final static native long new_Coordinate2DVect__SWIG_2(int jarg1, long jarg2, Coordinate2D jarg2_);
  public final static native void delete_Coordinate2DVect(long jarg1);
  public final static native void Coordinate2DVect_doAdd__SWIG_0(long jarg1, Coordinate2DVect jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native void Coordinate2DVect_doAdd__SWIG_1(long jarg1, Coordinate2DVect jarg1_, int jarg2, long jarg3, Coordinate2D jarg3_);
  public final static native int Coordinate2DVect_doSize(long jarg1, Coordinate2DVect jarg1_);
  public final static native long Coordinate2DVect_doGet(long jarg1, Coordinate2DVect jarg1_, int jarg2);
  public final static native long Coordinate2DVect_doSet(long jarg1, Coordinate2DVect jarg1_, int jarg2, long jarg3, Coordinate2D jarg3_);
  public final static native long Coordinate2DVect_doRemove(long jarg1, Coordinate2DVect jarg1_, int jarg2);
  public final static native void Coordinate2DVect_doRemoveRange(long jarg1, Coordinate2DVect jarg1_, int jarg2, int jarg3);
  public final static native int Coordinate2DVect_doCapacity(long jarg1, Coordinate2DVect jarg1_);
  public final static native void Coordinate2DVect_doReserve(long jarg1, Coordinate2DVect jarg1_, int jarg2);
  public final static native boolean Coordinate2DVect_isEmpty(long jarg1, Coordinate2DVect jarg1_);
  public final static native void Coordinate2DVect_clear(long jarg1, Coordinate2DVect jarg1_);
  /**
   * DeviceInfo groups four struct members: geography, optics, production and temperature range.
   * Each is set from a guarded pair and read as a bare address; getDeviceInfo fills the object it
   * is given and reports only with a boolean.
   */
  public final static native long new_DeviceInfo();
  public final static native void delete_DeviceInfo(long jarg1);
  public final static native void DeviceInfo_setDefault(long jarg1, DeviceInfo jarg1_);
  public final static native boolean getDeviceInfo(long jarg1, DeviceInfo jarg1_, long jarg2);
  public final static native void DeviceInfo_struGeographyInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, GeographyInfo jarg2_);
  public final static native long DeviceInfo_struGeographyInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struOpticsInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, OpticsInfo jarg2_);
  public final static native long DeviceInfo_struOpticsInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struProductionInfo_set(long jarg1, DeviceInfo jarg1_, long jarg2, ProductionInfo jarg2_);
  public final static native long DeviceInfo_struProductionInfo_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_struTempRange_set(long jarg1, DeviceInfo jarg1_, long jarg2, TempRange jarg2_);
  public final static native long DeviceInfo_struTempRange_get(long jarg1, DeviceInfo jarg1_);
  /**
   * Each capability type is built from three layers, a default element holding one value, a range
   * or list element, and a capability combining both, and each layer has its own SWIGUpcast.
   * SWIGUpcast turns this type's address into the address of its base part, which C++ may place at
   * a different offset, so the raw value cannot simply be reused as the base address.
   */
  public final static native long new_DefaultElementUChar();
  public final static native void delete_DefaultElementUChar(long jarg1);
  public final static native void DefaultElementUChar_value_set(long jarg1, DefaultElementUChar jarg1_, short jarg2);
  public final static native short DefaultElementUChar_value_get(long jarg1, DefaultElementUChar jarg1_);
  public final static native long DefaultElementUChar_SWIGUpcast(long jarg1);
  /**
   * The range element holds one mRangeUChar, set from a guarded pair and read back as a bare
   * address; its bounds therefore travel as short, so 0 to 255 needs no sign handling.
   */
  public final static native long new_RangeElementUChar();
  public final static native void delete_RangeElementUChar(long jarg1);
  public final static native void RangeElementUChar_range_set(long jarg1, RangeElementUChar jarg1_, long jarg2, mRangeUChar jarg2_);
  public final static native long RangeElementUChar_range_get(long jarg1, RangeElementUChar jarg1_);
  public final static native long RangeElementUChar_SWIGUpcast(long jarg1);
  /**
   * RangeCapabilityUChar joins a DefaultElementUChar and a RangeElementUChar; replacing either
   * member goes through its own _set, and the two are not checked against each other in this
   * class, so a default outside the range is passed on as given.
   */
  public final static native long new_RangeCapabilityUChar();
  public final static native void delete_RangeCapabilityUChar(long jarg1);
  public final static native void RangeCapabilityUChar_struDefault_set(long jarg1, RangeCapabilityUChar jarg1_, long jarg2, DefaultElementUChar jarg2_);
  public final static native long RangeCapabilityUChar_struDefault_get(long jarg1, RangeCapabilityUChar jarg1_);
  public final static native void RangeCapabilityUChar_struRange_set(long jarg1, RangeCapabilityUChar jarg1_, long jarg2, RangeElementUChar jarg2_);
  public final static native long RangeCapabilityUChar_struRange_get(long jarg1, RangeCapabilityUChar jarg1_);
  public final static native long RangeCapabilityUChar_SWIGUpcast(long jarg1);
  /**
   * The Int family repeats the UChar shape with Java int values and an mRangeInt, so negative
   * values pass through unchanged.
   */
  public final static native long new_DefaultElementInt();
  public final static native void delete_DefaultElementInt(long jarg1);
  public final static native void DefaultElementInt_value_set(long jarg1, DefaultElementInt jarg1_, int jarg2);
  public final static native int DefaultElementInt_value_get(long jarg1, DefaultElementInt jarg1_);
  public final static native long DefaultElementInt_SWIGUpcast(long jarg1);
  public final static native long new_RangeElementInt();
  public final static native void delete_RangeElementInt(long jarg1);
  public final static native void RangeElementInt_range_set(long jarg1, RangeElementInt jarg1_, long jarg2, mRangeInt jarg2_);
  public final static native long RangeElementInt_range_get(long jarg1, RangeElementInt jarg1_);
  public final static native long RangeElementInt_SWIGUpcast(long jarg1);
  public final static native long new_RangeCapabilityInt();
  public final static native void delete_RangeCapabilityInt(long jarg1);
  public final static native void RangeCapabilityInt_struDefault_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, DefaultElementInt jarg2_);
  public final static native long RangeCapabilityInt_struDefault_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native void RangeCapabilityInt_struRange_set(long jarg1, RangeCapabilityInt jarg1_, long jarg2, RangeElementInt jarg2_);
  public final static native long RangeCapabilityInt_struRange_get(long jarg1, RangeCapabilityInt jarg1_);
  public final static native long RangeCapabilityInt_SWIGUpcast(long jarg1);
  /**
   * The UInt family carries its value as long, so values from 2147483648 to 4294967295 fit without
   * going negative as they would in a Java int.
   */
  public final static native long new_DefaultElementUInt();
  public final static native void delete_DefaultElementUInt(long jarg1);
  public final static native void DefaultElementUInt_value_set(long jarg1, DefaultElementUInt jarg1_, long jarg2);
  public final static native long DefaultElementUInt_value_get(long jarg1, DefaultElementUInt jarg1_);
  public final static native long DefaultElementUInt_SWIGUpcast(long jarg1);
  public final static native long new_RangeElementUInt();
  public final static native void delete_RangeElementUInt(long jarg1);
  public final static native void RangeElementUInt_range_set(long jarg1, RangeElementUInt jarg1_, long jarg2, mRangeUInt jarg2_);
  public final static native long RangeElementUInt_range_get(long jarg1, RangeElementUInt jarg1_);
  public final static native long RangeElementUInt_SWIGUpcast(long jarg1);
  public final static native long new_RangeCapabilityUInt();
  public final static native void delete_RangeCapabilityUInt(long jarg1);
  public final static native void RangeCapabilityUInt_struDefault_set(long jarg1, RangeCapabilityUInt jarg1_, long jarg2, DefaultElementUInt jarg2_);
  public final static native long RangeCapabilityUInt_struDefault_get(long jarg1, RangeCapabilityUInt jarg1_);
  public final static native void RangeCapabilityUInt_struRange_set(long jarg1, RangeCapabilityUInt jarg1_, long jarg2, RangeElementUInt jarg2_);
  public final static native long RangeCapabilityUInt_struRange_get(long jarg1, RangeCapabilityUInt jarg1_);
  public final static native long RangeCapabilityUInt_SWIGUpcast(long jarg1);
  /**
   * The Bool family swaps the range layer for a list layer: ListElementBool holds a BoolVect, and
   * ListCapabilityBool joins that list with a DefaultElementBool.
   */
  public final static native long new_DefaultElementBool();
  public final static native void delete_DefaultElementBool(long jarg1);
  public final static native void DefaultElementBool_value_set(long jarg1, DefaultElementBool jarg1_, boolean jarg2);
  public final static native boolean DefaultElementBool_value_get(long jarg1, DefaultElementBool jarg1_);
  public final static native long DefaultElementBool_SWIGUpcast(long jarg1);
  public final static native long new_ListElementBool();
  public final static native void delete_ListElementBool(long jarg1);
  public final static native void ListElementBool_list_set(long jarg1, ListElementBool jarg1_, long jarg2, BoolVect jarg2_);
  public final static native long ListElementBool_list_get(long jarg1, ListElementBool jarg1_);
  public final static native long ListElementBool_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityBool();
  public final static native void delete_ListCapabilityBool(long jarg1);
  public final static native void ListCapabilityBool_struDefault_set(long jarg1, ListCapabilityBool jarg1_, long jarg2, DefaultElementBool jarg2_);
  public final static native long ListCapabilityBool_struDefault_get(long jarg1, ListCapabilityBool jarg1_);
  public final static native void ListCapabilityBool_struList_set(long jarg1, ListCapabilityBool jarg1_, long jarg2, ListElementBool jarg2_);
  public final static native long ListCapabilityBool_struList_get(long jarg1, ListCapabilityBool jarg1_);
  public final static native long ListCapabilityBool_SWIGUpcast(long jarg1);
  /**
   * TempRange has two int bounds, a u8 member carried as short, and isValid; the setters check
   * nothing, so isValid is the only test of the bounds available in this class.
   */
  public final static native long new_TempRange();
  public final static native void delete_TempRange(long jarg1);
  public final static native void TempRange_iTempLowerd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native int TempRange_iTempLowerd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_iTempUpperd2_set(long jarg1, TempRange jarg1_, int jarg2);
  public final static native int TempRange_iTempUpperd2_get(long jarg1, TempRange jarg1_);
  public final static native void TempRange_u8TempGear_set(long jarg1, TempRange jarg1_, short jarg2);
  public final static native short TempRange_u8TempGear_get(long jarg1, TempRange jarg1_);
  public final static native boolean TempRange_isValid(long jarg1, TempRange jarg1_);
  /**
   * TempRangeVect is a struct-element vector, so doGet, doSet and doRemove return addresses and
   * doAdd takes a guarded TempRange pair.
   */
  public final static native long new_TempRangeVect__SWIG_0();
  public final static native long new_TempRangeVect__SWIG_1(long jarg1, TempRangeVect jarg1_);
  public final static native long new_TempRangeVect__SWIG_2(int jarg1, long jarg2, TempRange jarg2_);
  public final static native void delete_TempRangeVect(long jarg1);
  public final static native void TempRangeVect_doAdd__SWIG_0(long jarg1, TempRangeVect jarg1_, long jarg2, TempRange jarg2_);
  public final static native void TempRangeVect_doAdd__SWIG_1(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg3_);
  public final static native int TempRangeVect_doSize(long jarg1, TempRangeVect jarg1_);
  public final static native long TempRangeVect_doGet(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native long TempRangeVect_doSet(long jarg1, TempRangeVect jarg1_, int jarg2, long jarg3, TempRange jarg3_);
  public final static native long TempRangeVect_doRemove(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native void TempRangeVect_doRemoveRange(long jarg1, TempRangeVect jarg1_, int jarg2, int jarg3);
  public final static native int TempRangeVect_doCapacity(long jarg1, TempRangeVect jarg1_);
  public final static native void TempRangeVect_doReserve(long jarg1, TempRangeVect jarg1_, int jarg2);
  public final static native boolean TempRangeVect_isEmpty(long jarg1, TempRangeVect jarg1_);
  public final static native void TempRangeVect_clear(long jarg1, TempRangeVect jarg1_);
  /**
   * Unlike the scalar default elements, this one holds a whole TempRange, so its value is set from
   * a guarded pair and read back as an address rather than as a number.
   */
  public final static native long new_DefaultElementTempRange();
  public final static native void delete_DefaultElementTempRange(long jarg1);
  public final static native void DefaultElementTempRange_value_set(long jarg1, DefaultElementTempRange jarg1_, long jarg2, TempRange jarg2_);
  public final static native long DefaultElementTempRange_value_get(long jarg1, DefaultElementTempRange jarg1_);
  public final static native long DefaultElementTempRange_SWIGUpcast(long jarg1);
  /**
   * The list element wraps a TempRangeVect, and the capability joins it with a
   * DefaultElementTempRange, matching the Bool layout but with struct elements.
   */
  public final static native long new_ListElementTempRange();
  public final static native void delete_ListElementTempRange(long jarg1);
  public final static native void ListElementTempRange_list_set(long jarg1, ListElementTempRange jarg1_, long jarg2, TempRangeVect jarg2_);
  public final static native long ListElementTempRange_list_get(long jarg1, ListElementTempRange jarg1_);
  public final static native long ListElementTempRange_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityTempRange();
  public final static native void delete_ListCapabilityTempRange(long jarg1);
  public final static native void ListCapabilityTempRange_struDefault_set(long jarg1, ListCapabilityTempRange jarg1_, long jarg2, DefaultElementTempRange jarg2_);
  public final static native long ListCapabilityTempRange_struDefault_get(long jarg1, ListCapabilityTempRange jarg1_);
  public final static native void ListCapabilityTempRange_struList_set(long jarg1, ListCapabilityTempRange jarg1_, long jarg2, ListElementTempRange jarg2_);
  public final static native long ListCapabilityTempRange_struList_get(long jarg1, ListCapabilityTempRange jarg1_);
  public final static native long ListCapabilityTempRange_SWIGUpcast(long jarg1);
  /**
   * getCapabilitiesSet fills an IRCapabilities given as a guarded pair, with a bare trailing
   * address. Each member is a capability struct set from a guarded pair and read as an address,
   * and its Java type fixes the layout: struEmissivity is RangeCapabilityUInt, so its bounds read
   * as long, while struBrightness is RangeCapabilityUChar, so its bounds read as short.
   */
  public final static native boolean getCapabilitiesSet(long jarg1, IRCapabilities jarg1_, long jarg2);
  /**
   * Range-typed members use RangeCapabilityInt when values can be negative in Java, as for the
   * ambient, optical, reflect and insulation temperatures here.
   */
  public final static native void IRCapabilities_struAmbientTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struAmbientTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struBrightness_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struBrightness_get(long jarg1, IRCapabilities jarg1_);
  /**
   * The colour alarm and colour tag members are list capabilities whose element vectors carry enum
   * values as ints.
   */
  public final static native void IRCapabilities_struColorAlarmType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityColorAlarmType jarg2_);
  public final static native long IRCapabilities_struColorAlarmType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struColorTagType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityColorTagType jarg2_);
  public final static native long IRCapabilities_struColorTagType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struColorationAlarmTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struColorationAlarmTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationAmbientTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struCondensationAmbientTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationHumidity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struCondensationHumidity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struCondensationThreshold_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struCondensationThreshold_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struContrast_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struContrast_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struDeltaRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struDeltaRuleNum_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struDistance_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struDistance_get(long jarg1, IRCapabilities jarg1_);
  /**
   * On and off features here, such as electronic compass, rule alarm and rule area, use
   * ListCapabilityBool, so the allowed states come back as a BoolVect plus a default.
   */
  public final static native void IRCapabilities_struElectronicCompass_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struElectronicCompass_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struEmissivity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struEmissivity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struFusionDisplayMode_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityFusionDisplayMode jarg2_);
  public final static native long IRCapabilities_struFusionDisplayMode_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struFusionType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityFusionType jarg2_);
  public final static native long IRCapabilities_struFusionType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struHumidity_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struHumidity_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationModeIndoorTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struInsulationModeIndoorTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationModeOutdoorTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struInsulationModeOutdoorTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struInsulationRatio_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struInsulationRatio_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struIntelligentRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struIntelligentRuleNum_get(long jarg1, IRCapabilities jarg1_);
  /**
   * Level span mode and type are separate list capabilities, each with its own enum vector,
   * default element and list element types.
   */
  public final static native void IRCapabilities_struLevelSpanMode_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityLevelSpanMode jarg2_);
  public final static native long IRCapabilities_struLevelSpanMode_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struLevelSpanType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityLevelSpanType jarg2_);
  public final static native long IRCapabilities_struLevelSpanType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struMeasureRuleID_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struMeasureRuleID_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struMeasureRuleNum_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struMeasureRuleNum_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struMeasureRuleType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityRegionType jarg2_);
  public final static native long IRCapabilities_struMeasureRuleType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struObjectDistance_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struObjectDistance_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struOpticalTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struOpticalTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struOpticalTrans_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struOpticalTrans_get(long jarg1, IRCapabilities jarg1_);
  /**
   * The palette type list pairs with the PaletteTypeVect declared further down; Java allows use
   * before declaration, so the order of these lines carries no meaning.
   */
  public final static native void IRCapabilities_struPaletteType_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityPaletteType jarg2_);
  public final static native long IRCapabilities_struPaletteType_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struReflectTemp_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityInt jarg2_);
  public final static native long IRCapabilities_struReflectTemp_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struRuleAlarm_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struRuleAlarm_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struRuleArea_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityBool jarg2_);
  public final static native long IRCapabilities_struRuleArea_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struRuleNameLength_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struRuleNameLength_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struSNF_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struSNF_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struSharpening_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struSharpening_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struTNF_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUChar jarg2_);
  public final static native long IRCapabilities_struTNF_get(long jarg1, IRCapabilities jarg1_);
  /**
   * The temperature range member is the one list capability whose elements are structs rather than
   * enums or booleans, so walking it returns TempRange addresses.
   */
  public final static native void IRCapabilities_struTempRange_set(long jarg1, IRCapabilities jarg1_, long jarg2, ListCapabilityTempRange jarg2_);
  public final static native long IRCapabilities_struTempRange_get(long jarg1, IRCapabilities jarg1_);
  public final static native void IRCapabilities_struTextRemarkLength_set(long jarg1, IRCapabilities jarg1_, long jarg2, RangeCapabilityUInt jarg2_);
  public final static native long IRCapabilities_struTextRemarkLength_get(long jarg1, IRCapabilities jarg1_);
  /**
   * getCapabilitiesSetQuick swaps the trailing bare address for a guarded BareBlock. new_, delete_
   * and SWIGUpcast for IRCapabilities follow the members, so IRCapabilities also has a base part
   * with its own address.
   */
  public final static native boolean getCapabilitiesSetQuick(long jarg1, IRCapabilities jarg1_, long jarg2, BareBlock jarg2_);
  public final static native long new_IRCapabilities();
  public final static native void delete_IRCapabilities(long jarg1);
  public final static native long IRCapabilities_SWIGUpcast(long jarg1);
  /**
   * TextRemarkInfo holds a single String; JNI carries it as text, and get and set mirror the audio
   * remark calls, with the Quick setter taking a SharedBlock.
   */
  public final static native long new_TextRemarkInfo();
  public final static native void delete_TextRemarkInfo(long jarg1);
  public final static native void TextRemarkInfo_strTextRemark_set(long jarg1, TextRemarkInfo jarg1_, String jarg2);
  public final static native String TextRemarkInfo_strTextRemark_get(long jarg1, TextRemarkInfo jarg1_);
  public final static native boolean getTextRemark(long jarg1, TextRemarkInfo jarg1_, long jarg2);
  public final static native boolean getTextRemarkQuick(long jarg1, TextRemarkInfo jarg1_, long jarg2, BareBlock jarg2_);
  public final static native boolean setTextRemark(long jarg1, TextRemarkInfo jarg1_, long jarg2);
  public final static native boolean setTextRemarkQuick(long jarg1, TextRemarkInfo jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * TagNote has only a delete_ and one SharedBlock member here, so Java code can reach one only
   * through an address produced elsewhere.
   */
  public final static native void delete_TagNote(long jarg1);
  public final static native void TagNote_struTextAnnotionBlock_set(long jarg1, TagNote jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long TagNote_struTextAnnotionBlock_get(long jarg1, TagNote jarg1_);
  /**
   * ImageRemark has a delete_ but no new_; its picture type is an int, its payload a SharedBlock,
   * and its description a String.
   */
  public final static native void delete_ImageRemark(long jarg1);
  public final static native void ImageRemark_setDefault(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_enumPictureType_set(long jarg1, ImageRemark jarg1_, int jarg2);
  public final static native int ImageRemark_enumPictureType_get(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_struImageRemarkBlock_set(long jarg1, ImageRemark jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ImageRemark_struImageRemarkBlock_get(long jarg1, ImageRemark jarg1_);
  public final static native void ImageRemark_strImgDescription_set(long jarg1, ImageRemark jarg1_, String jarg2);
  public final static native String ImageRemark_strImgDescription_get(long jarg1, ImageRemark jarg1_);
  /**
   * ImageRemarkInfo's vector member is set from a bare long with no proxy, so the caller must keep
   * the vector's owner referenced while this object points at it.
   */
  public final static native void delete_ImageRemarkInfo(long jarg1);
  public final static native void ImageRemarkInfo_struSingleImageRemarkInfoVect_set(long jarg1, ImageRemarkInfo jarg1_, long jarg2);
  public final static native long ImageRemarkInfo_struSingleImageRemarkInfoVect_get(long jarg1, ImageRemarkInfo jarg1_);
  public final static native boolean getImageRemark(long jarg1, ImageRemarkInfo jarg1_, long jarg2);
  public final static native boolean getImageRemarkQuick(long jarg1, ImageRemarkInfo jarg1_, long jarg2, BareBlock jarg2_);
  public final static native boolean setImageRemark(long jarg1, ImageRemarkInfo jarg1_, long jarg2);
  public final static native boolean setImageRemarkQuick(long jarg1, ImageRemarkInfo jarg1_, long jarg2, SharedBlock jarg2_);
  /**
   * getVisibleImage and getThermalImage fill a guarded Image; only the visible image has a Quick
   * form, and getAlignedVisibleImage has none. createFromJPEG is the reverse shape: a bare address
   * first, then the JPEG data as a guarded BareBlock.
   */
  public final static native boolean getVisibleImage(long jarg1, Image jarg1_, long jarg2);
  public final static native boolean getVisibleImageQuick(long jarg1, Image jarg1_, long jarg2, BareBlock jarg2_);
  public final static native boolean getAlignedVisibleImage(long jarg1, Image jarg1_, long jarg2);
  public final static native boolean createFromJPEG(long jarg1, long jarg2, BareBlock jarg2_);
  public final static native boolean getThermalImage(long jarg1, Image jarg1_, long jarg2);
  /**
   * process takes a source and a destination Image, then an mRangeInt, all as guarded pairs,
   * followed by a bare address; the boolean is its only report.
   */
  public final static native boolean process(long jarg1, Image jarg1_, long jarg2, Image jarg2_, long jarg3, mRangeInt jarg3_, long jarg4);
  /**
   * temperatureMarkToStr is one of the few calls here that needs no address, turning an int mark
   * into a String; getTemperatureMark takes an int between two bare addresses and returns only a
   * boolean.
   */
  public final static native String temperatureMarkToStr(int jarg1);
  public final static native boolean getTemperatureMark(long jarg1, int jarg2, long jarg3);
  /**
   * RawDataInfo pairs the raw data block with its resolution and a pixel-bit count carried as
   * short; isNull and getRawDataInfo follow the Image pattern.
   */
  public final static native long new_RawDataInfo();
  public final static native void delete_RawDataInfo(long jarg1);
  public final static native void RawDataInfo_struRawData_set(long jarg1, RawDataInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long RawDataInfo_struRawData_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_struResolution_set(long jarg1, RawDataInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native long RawDataInfo_struResolution_get(long jarg1, RawDataInfo jarg1_);
  public final static native void RawDataInfo_u8PixelBits_set(long jarg1, RawDataInfo jarg1_, short jarg2);
  public final static native short RawDataInfo_u8PixelBits_get(long jarg1, RawDataInfo jarg1_);
  public final static native boolean RawDataInfo_isNull(long jarg1, RawDataInfo jarg1_);
  public final static native boolean getRawDataInfo(long jarg1, RawDataInfo jarg1_, long jarg2);
  /**
   * DNRParams has a boolean switch and two int strengths. isValid needs only the object, so it can
   * be checked before setDNRParams, which also takes the bare trailing address.
   */
  public final static native long new_DNRParams();
  public final static native void delete_DNRParams(long jarg1);
  public final static native void DNRParams_setDefault(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_bRaw3DNRTnfEnable_set(long jarg1, DNRParams jarg1_, boolean jarg2);
  public final static native boolean DNRParams_bRaw3DNRTnfEnable_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRTnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native int DNRParams_i3DNRTnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native void DNRParams_i3DNRSnfStr_set(long jarg1, DNRParams jarg1_, int jarg2);
  public final static native int DNRParams_i3DNRSnfStr_get(long jarg1, DNRParams jarg1_);
  public final static native boolean DNRParams_isValid(long jarg1, DNRParams jarg1_);
  public final static native boolean getDNRParams(long jarg1, DNRParams jarg1_, long jarg2);
  public final static native boolean setDNRParams(long jarg1, DNRParams jarg1_, long jarg2);
  /**
   * EnhancementParams holds a mode as int and three int tuning values, with the same setDefault,
   * isValid and get/set shape as DNRParams.
   */
  public final static native long new_EnhancementParams();
  public final static native void delete_EnhancementParams(long jarg1);
  public final static native void EnhancementParams_setDefault(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_enumMode_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_enumMode_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iContrast_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iContrast_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iBrightness_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iBrightness_get(long jarg1, EnhancementParams jarg1_);
  public final static native void EnhancementParams_iSharpening_set(long jarg1, EnhancementParams jarg1_, int jarg2);
  public final static native int EnhancementParams_iSharpening_get(long jarg1, EnhancementParams jarg1_);
  public final static native boolean EnhancementParams_isValid(long jarg1, EnhancementParams jarg1_);
  public final static native boolean getEnhancementParams(long jarg1, EnhancementParams jarg1_, long jarg2);
  public final static native boolean setEnhancementParams(long jarg1, EnhancementParams jarg1_, long jarg2);
  /**
   * BlendingParams has a single u8 ratio carried as short, so a value of 255 needs no sign
   * handling; isValid tests it without a device call.
   */
  public final static native long new_BlendingParams();
  public final static native void delete_BlendingParams(long jarg1);
  public final static native void BlendingParams_setDefault(long jarg1, BlendingParams jarg1_);
  public final static native void BlendingParams_u8BlendingRatio_set(long jarg1, BlendingParams jarg1_, short jarg2);
  public final static native short BlendingParams_u8BlendingRatio_get(long jarg1, BlendingParams jarg1_);
  public final static native boolean BlendingParams_isValid(long jarg1, BlendingParams jarg1_);
  public final static native boolean getBlendingParams(long jarg1, BlendingParams jarg1_, long jarg2);
  public final static native boolean setBlendingParams(long jarg1, BlendingParams jarg1_, long jarg2);
  /**
   * PIPParams holds one mRect and has no setDefault or isValid here, so its fields start at
   * whatever new_PIPParams leaves in them.
   */
  public final static native long new_PIPParams();
  public final static native void delete_PIPParams(long jarg1);
  public final static native void PIPParams_struPIPRect_set(long jarg1, PIPParams jarg1_, long jarg2, mRect jarg2_);
  public final static native long PIPParams_struPIPRect_get(long jarg1, PIPParams jarg1_);
  public final static native boolean getPIPParams(long jarg1, PIPParams jarg1_, long jarg2);
  public final static native boolean setPIPParams(long jarg1, PIPParams jarg1_, long jarg2);
  /**
   * LevelSpanModeVect is an enum vector: elements cross as int, so doGet, doSet and doRemove
   * return an int rather than an address, and doAdd__SWIG_1 takes the index first, then the value.
   */
  public final static native void LevelSpanModeVect_doAdd__SWIG_0(long jarg1, LevelSpanModeVect jarg1_, int jarg2);
  public final static native void LevelSpanModeVect_doAdd__SWIG_1(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanModeVect_doSize(long jarg1, LevelSpanModeVect jarg1_);
  public final static native int LevelSpanModeVect_doGet(long jarg1, LevelSpanModeVect jarg1_, int jarg2);
  public final static native int LevelSpanModeVect_doSet(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanModeVect_doRemove(long jarg1, LevelSpanModeVect jarg1_, int jarg2);
  public final static native void LevelSpanModeVect_doRemoveRange(long jarg1, LevelSpanModeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanModeVect_doCapacity(long jarg1, LevelSpanModeVect jarg1_);
  public final static native void LevelSpanModeVect_doReserve(long jarg1, LevelSpanModeVect jarg1_, int jarg2);
  public final static native boolean LevelSpanModeVect_isEmpty(long jarg1, LevelSpanModeVect jarg1_);
  public final static native void LevelSpanModeVect_clear(long jarg1, LevelSpanModeVect jarg1_);
  /**
   * In __SWIG_2 both arguments are int, the count and the fill value; the struct-element forms
   * show that the count comes first, and here a swapped pair still compiles.
   */
  public final static native long new_LevelSpanModeVect__SWIG_0();
  public final static native long new_LevelSpanModeVect__SWIG_1(long jarg1, LevelSpanModeVect jarg1_);
  public final static native long new_LevelSpanModeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_LevelSpanModeVect(long jarg1);
  /**
   * The level span mode capability repeats the three-layer layout: a default element holding one
   * int, a list element holding a LevelSpanModeVect, and a capability joining the two.
   */
  public final static native long new_DefaultElementLevelSpanMode();
  public final static native void delete_DefaultElementLevelSpanMode(long jarg1);
  public final static native void DefaultElementLevelSpanMode_value_set(long jarg1, DefaultElementLevelSpanMode jarg1_, int jarg2);
  public final static native int DefaultElementLevelSpanMode_value_get(long jarg1, DefaultElementLevelSpanMode jarg1_);
  public final static native long DefaultElementLevelSpanMode_SWIGUpcast(long jarg1);
  public final static native long new_ListElementLevelSpanMode();
  public final static native void delete_ListElementLevelSpanMode(long jarg1);
  public final static native void ListElementLevelSpanMode_list_set(long jarg1, ListElementLevelSpanMode jarg1_, long jarg2, LevelSpanModeVect jarg2_);
  public final static native long ListElementLevelSpanMode_list_get(long jarg1, ListElementLevelSpanMode jarg1_);
  public final static native long ListElementLevelSpanMode_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityLevelSpanMode();
  public final static native void delete_ListCapabilityLevelSpanMode(long jarg1);
  public final static native void ListCapabilityLevelSpanMode_struDefault_set(long jarg1, ListCapabilityLevelSpanMode jarg1_, long jarg2, DefaultElementLevelSpanMode jarg2_);
  public final static native long ListCapabilityLevelSpanMode_struDefault_get(long jarg1, ListCapabilityLevelSpanMode jarg1_);
  public final static native void ListCapabilityLevelSpanMode_struList_set(long jarg1, ListCapabilityLevelSpanMode jarg1_, long jarg2, ListElementLevelSpanMode jarg2_);
  public final static native long ListCapabilityLevelSpanMode_struList_get(long jarg1, ListCapabilityLevelSpanMode jarg1_);
  public final static native long ListCapabilityLevelSpanMode_SWIGUpcast(long jarg1);
  /**
   * LevelSpanTypeVect and its default, list and capability types repeat the LevelSpanMode set name
   * for name, changing only the element enum.
   */
  public final static native void LevelSpanTypeVect_doAdd__SWIG_0(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);
  public final static native void LevelSpanTypeVect_doAdd__SWIG_1(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanTypeVect_doSize(long jarg1, LevelSpanTypeVect jarg1_);
  public final static native int LevelSpanTypeVect_doGet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);
  public final static native int LevelSpanTypeVect_doSet(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanTypeVect_doRemove(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);
  public final static native void LevelSpanTypeVect_doRemoveRange(long jarg1, LevelSpanTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int LevelSpanTypeVect_doCapacity(long jarg1, LevelSpanTypeVect jarg1_);
  public final static native void LevelSpanTypeVect_doReserve(long jarg1, LevelSpanTypeVect jarg1_, int jarg2);
  public final static native boolean LevelSpanTypeVect_isEmpty(long jarg1, LevelSpanTypeVect jarg1_);
  public final static native void LevelSpanTypeVect_clear(long jarg1, LevelSpanTypeVect jarg1_);
  public final static native long new_LevelSpanTypeVect__SWIG_0();
  public final static native long new_LevelSpanTypeVect__SWIG_1(long jarg1, LevelSpanTypeVect jarg1_);
  public final static native long new_LevelSpanTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_LevelSpanTypeVect(long jarg1);
  public final static native long new_DefaultElementLevelSpanType();
  public final static native void delete_DefaultElementLevelSpanType(long jarg1);
  public final static native void DefaultElementLevelSpanType_value_set(long jarg1, DefaultElementLevelSpanType jarg1_, int jarg2);
  public final static native int DefaultElementLevelSpanType_value_get(long jarg1, DefaultElementLevelSpanType jarg1_);
  public final static native long DefaultElementLevelSpanType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementLevelSpanType();
  public final static native void delete_ListElementLevelSpanType(long jarg1);
  public final static native void ListElementLevelSpanType_list_set(long jarg1, ListElementLevelSpanType jarg1_, long jarg2, LevelSpanTypeVect jarg2_);
  public final static native long ListElementLevelSpanType_list_get(long jarg1, ListElementLevelSpanType jarg1_);
  public final static native long ListElementLevelSpanType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityLevelSpanType();
  public final static native void delete_ListCapabilityLevelSpanType(long jarg1);
  public final static native void ListCapabilityLevelSpanType_struDefault_set(long jarg1, ListCapabilityLevelSpanType jarg1_, long jarg2, DefaultElementLevelSpanType jarg2_);
  public final static native long ListCapabilityLevelSpanType_struDefault_get(long jarg1, ListCapabilityLevelSpanType jarg1_);
  public final static native void ListCapabilityLevelSpanType_struList_set(long jarg1, ListCapabilityLevelSpanType jarg1_, long jarg2, ListElementLevelSpanType jarg2_);
  public final static native long ListCapabilityLevelSpanType_struList_get(long jarg1, ListCapabilityLevelSpanType jarg1_);
  public final static native long ListCapabilityLevelSpanType_SWIGUpcast(long jarg1);
  /**
   * LevelSpanParams combines mode and type ints, two int manual bounds and an mRegion; isValid
   * checks them together, since the separate setters check nothing.
   */
  public final static native long new_LevelSpanParams();
  public final static native void delete_LevelSpanParams(long jarg1);
  public final static native void LevelSpanParams_setDefault(long jarg1, LevelSpanParams jarg1_);
  public final static native void LevelSpanParams_enumMode_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
  public final static native int LevelSpanParams_enumMode_get(long jarg1, LevelSpanParams jarg1_);
  public final static native void LevelSpanParams_enumType_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
  public final static native int LevelSpanParams_enumType_get(long jarg1, LevelSpanParams jarg1_);
  public final static native void LevelSpanParams_iManualTempLowerd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
  public final static native int LevelSpanParams_iManualTempLowerd3_get(long jarg1, LevelSpanParams jarg1_);
  public final static native void LevelSpanParams_iManualTempUpperd3_set(long jarg1, LevelSpanParams jarg1_, int jarg2);
  public final static native int LevelSpanParams_iManualTempUpperd3_get(long jarg1, LevelSpanParams jarg1_);
  public final static native void LevelSpanParams_struRegion_set(long jarg1, LevelSpanParams jarg1_, long jarg2, mRegion jarg2_);
  public final static native long LevelSpanParams_struRegion_get(long jarg1, LevelSpanParams jarg1_);
  public final static native boolean LevelSpanParams_isValid(long jarg1, LevelSpanParams jarg1_);
  public final static native boolean getLevelSpanParams(long jarg1, LevelSpanParams jarg1_, long jarg2);
  public final static native boolean setLevelSpanParams(long jarg1, LevelSpanParams jarg1_, long jarg2);
  /**
   * PaletteTypeVect follows the enum-vector layout, with the same int-for-int swap hazard in
   * __SWIG_2 as LevelSpanModeVect.
   */
  public final static native void PaletteTypeVect_doAdd__SWIG_0(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native void PaletteTypeVect_doAdd__SWIG_1(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int PaletteTypeVect_doSize(long jarg1, PaletteTypeVect jarg1_);
  public final static native int PaletteTypeVect_doGet(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native int PaletteTypeVect_doSet(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int PaletteTypeVect_doRemove(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native void PaletteTypeVect_doRemoveRange(long jarg1, PaletteTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int PaletteTypeVect_doCapacity(long jarg1, PaletteTypeVect jarg1_);
  public final static native void PaletteTypeVect_doReserve(long jarg1, PaletteTypeVect jarg1_, int jarg2);
  public final static native boolean PaletteTypeVect_isEmpty(long jarg1, PaletteTypeVect jarg1_);
  public final static native void PaletteTypeVect_clear(long jarg1, PaletteTypeVect jarg1_);
  public final static native long new_PaletteTypeVect__SWIG_0();
  public final static native long new_PaletteTypeVect__SWIG_1(long jarg1, PaletteTypeVect jarg1_);
  public final static native long new_PaletteTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_PaletteTypeVect(long jarg1);
  /**
   * The palette type capability layers follow the same three-part pattern, with enum values as
   * ints throughout.
   */
  public final static native long new_DefaultElementPaletteType();
  public final static native void delete_DefaultElementPaletteType(long jarg1);
  public final static native void DefaultElementPaletteType_value_set(long jarg1, DefaultElementPaletteType jarg1_, int jarg2);
  public final static native int DefaultElementPaletteType_value_get(long jarg1, DefaultElementPaletteType jarg1_);
  public final static native long DefaultElementPaletteType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementPaletteType();
  public final static native void delete_ListElementPaletteType(long jarg1);
  public final static native void ListElementPaletteType_list_set(long jarg1, ListElementPaletteType jarg1_, long jarg2, PaletteTypeVect jarg2_);
  public final static native long ListElementPaletteType_list_get(long jarg1, ListElementPaletteType jarg1_);
  public final static native long ListElementPaletteType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityPaletteType();
  public final static native void delete_ListCapabilityPaletteType(long jarg1);
  public final static native void ListCapabilityPaletteType_struDefault_set(long jarg1, ListCapabilityPaletteType jarg1_, long jarg2, DefaultElementPaletteType jarg2_);
  public final static native long ListCapabilityPaletteType_struDefault_get(long jarg1, ListCapabilityPaletteType jarg1_);
  public final static native void ListCapabilityPaletteType_struList_set(long jarg1, ListCapabilityPaletteType jarg1_, long jarg2, ListElementPaletteType jarg2_);
  public final static native long ListCapabilityPaletteType_struList_get(long jarg1, ListCapabilityPaletteType jarg1_);
  public final static native long ListCapabilityPaletteType_SWIGUpcast(long jarg1);
  /**
   * RegionTypeVect stores region types as ints and feeds the list capability that IRCapabilities
   * uses for its measure rule type member.
   */
  public final static native void RegionTypeVect_doAdd__SWIG_0(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native void RegionTypeVect_doAdd__SWIG_1(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int RegionTypeVect_doSize(long jarg1, RegionTypeVect jarg1_);
  public final static native int RegionTypeVect_doGet(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native int RegionTypeVect_doSet(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int RegionTypeVect_doRemove(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native void RegionTypeVect_doRemoveRange(long jarg1, RegionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int RegionTypeVect_doCapacity(long jarg1, RegionTypeVect jarg1_);
  public final static native void RegionTypeVect_doReserve(long jarg1, RegionTypeVect jarg1_, int jarg2);
  public final static native boolean RegionTypeVect_isEmpty(long jarg1, RegionTypeVect jarg1_);
  public final static native void RegionTypeVect_clear(long jarg1, RegionTypeVect jarg1_);
  public final static native long new_RegionTypeVect__SWIG_0();
  public final static native long new_RegionTypeVect__SWIG_1(long jarg1, RegionTypeVect jarg1_);
  public final static native long new_RegionTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_RegionTypeVect(long jarg1);
  /**
   * The region type default, list and capability types keep the usual three-layer layout and each
   * has its own SWIGUpcast.
   */
  public final static native long new_DefaultElementRegionType();
  public final static native void delete_DefaultElementRegionType(long jarg1);
  public final static native void DefaultElementRegionType_value_set(long jarg1, DefaultElementRegionType jarg1_, int jarg2);
  public final static native int DefaultElementRegionType_value_get(long jarg1, DefaultElementRegionType jarg1_);
  public final static native long DefaultElementRegionType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementRegionType();
  public final static native void delete_ListElementRegionType(long jarg1);
  public final static native void ListElementRegionType_list_set(long jarg1, ListElementRegionType jarg1_, long jarg2, RegionTypeVect jarg2_);
  public final static native long ListElementRegionType_list_get(long jarg1, ListElementRegionType jarg1_);
  public final static native long ListElementRegionType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityRegionType();
  public final static native void delete_ListCapabilityRegionType(long jarg1);
  public final static native void ListCapabilityRegionType_struDefault_set(long jarg1, ListCapabilityRegionType jarg1_, long jarg2, DefaultElementRegionType jarg2_);
  public final static native long ListCapabilityRegionType_struDefault_get(long jarg1, ListCapabilityRegionType jarg1_);
  public final static native void ListCapabilityRegionType_struList_set(long jarg1, ListCapabilityRegionType jarg1_, long jarg2, ListElementRegionType jarg2_);
  public final static native long ListCapabilityRegionType_struList_get(long jarg1, ListCapabilityRegionType jarg1_);
  public final static native long ListCapabilityRegionType_SWIGUpcast(long jarg1);
  /**
   * ValriRelMapInfo holds a format int, a data SharedBlock and a palette name String, with
   * isValid; its new_ and delete_ follow the members rather than lead them.
   */
  public final static native void ValriRelMapInfo_enumValriRelFormat_set(long jarg1, ValriRelMapInfo jarg1_, int jarg2);
  public final static native int ValriRelMapInfo_enumValriRelFormat_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_struValriRelMapBlock_set(long jarg1, ValriRelMapInfo jarg1_, long jarg2, SharedBlock jarg2_);
  public final static native long ValriRelMapInfo_struValriRelMapBlock_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native void ValriRelMapInfo_strPaletteName_set(long jarg1, ValriRelMapInfo jarg1_, String jarg2);
  public final static native String ValriRelMapInfo_strPaletteName_get(long jarg1, ValriRelMapInfo jarg1_);
  public final static native boolean ValriRelMapInfo_isValid(long jarg1, ValriRelMapInfo jarg1_);
  public final static native long new_ValriRelMapInfo();
  public final static native void delete_ValriRelMapInfo(long jarg1);
  /**
   * ValriRelParams joins two enum ints with a ValriRelMapInfo member; get and set take it as a
   * guarded pair with a bare trailing address.
   */
  public final static native long new_ValriRelParams();
  public final static native void delete_ValriRelParams(long jarg1);
  public final static native void ValriRelParams_enumPaletteOperateType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native int ValriRelParams_enumPaletteOperateType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_enumPaletteType_set(long jarg1, ValriRelParams jarg1_, int jarg2);
  public final static native int ValriRelParams_enumPaletteType_get(long jarg1, ValriRelParams jarg1_);
  public final static native void ValriRelParams_struValriRelMapInfo_set(long jarg1, ValriRelParams jarg1_, long jarg2, ValriRelMapInfo jarg2_);
  public final static native long ValriRelParams_struValriRelMapInfo_get(long jarg1, ValriRelParams jarg1_);
  public final static native boolean ValriRelParams_isValid(long jarg1, ValriRelParams jarg1_);
  public final static native boolean getValriRelParams(long jarg1, ValriRelParams jarg1_, long jarg2);
  public final static native boolean setValriRelParams(long jarg1, ValriRelParams jarg1_, long jarg2);
  /**
   * GeographyAxis has both setDefault and setInvalid, two separate in-place resets. Despite their
   * i prefix, the degree, minute and second members travel as long, so callers pass long values.
   */
  public final static native void GeographyAxis_setDefault(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_setInvalid(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_enumGeographyRef_set(long jarg1, GeographyAxis jarg1_, int jarg2);
  public final static native int GeographyAxis_enumGeographyRef_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iDegreed_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native long GeographyAxis_iDegreed_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iMinute_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native long GeographyAxis_iMinute_get(long jarg1, GeographyAxis jarg1_);
  public final static native void GeographyAxis_iSecondd3_set(long jarg1, GeographyAxis jarg1_, long jarg2);
  public final static native long GeographyAxis_iSecondd3_get(long jarg1, GeographyAxis jarg1_);
  public final static native long new_GeographyAxis();
  public final static native void delete_GeographyAxis(long jarg1);
  /**
   * GeographyInfo keeps direction and altitude as ints and one GeographyAxis each for latitude and
   * longitude, set from guarded pairs and read as addresses.
   */
  public final static native void GeographyInfo_setDefault(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_iDirectiond2_set(long jarg1, GeographyInfo jarg1_, int jarg2);
  public final static native int GeographyInfo_iDirectiond2_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_iAltituded4_set(long jarg1, GeographyInfo jarg1_, int jarg2);
  public final static native int GeographyInfo_iAltituded4_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_struLatitudeAxis_set(long jarg1, GeographyInfo jarg1_, long jarg2, GeographyAxis jarg2_);
  public final static native long GeographyInfo_struLatitudeAxis_get(long jarg1, GeographyInfo jarg1_);
  public final static native void GeographyInfo_struLongitudeAxis_set(long jarg1, GeographyInfo jarg1_, long jarg2, GeographyAxis jarg2_);
  public final static native long GeographyInfo_struLongitudeAxis_get(long jarg1, GeographyInfo jarg1_);
  public final static native long new_GeographyInfo();
  public final static native void delete_GeographyInfo(long jarg1);
  /**
   * FusionTypeVect is another enum vector with int elements, an index-first doAdd__SWIG_1, and the
   * usual three constructors.
   */
  public final static native void FusionTypeVect_doAdd__SWIG_0(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native void FusionTypeVect_doAdd__SWIG_1(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionTypeVect_doSize(long jarg1, FusionTypeVect jarg1_);
  public final static native int FusionTypeVect_doGet(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native int FusionTypeVect_doSet(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionTypeVect_doRemove(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native void FusionTypeVect_doRemoveRange(long jarg1, FusionTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionTypeVect_doCapacity(long jarg1, FusionTypeVect jarg1_);
  public final static native void FusionTypeVect_doReserve(long jarg1, FusionTypeVect jarg1_, int jarg2);
  public final static native boolean FusionTypeVect_isEmpty(long jarg1, FusionTypeVect jarg1_);
  public final static native void FusionTypeVect_clear(long jarg1, FusionTypeVect jarg1_);
  public final static native long new_FusionTypeVect__SWIG_0();
  public final static native long new_FusionTypeVect__SWIG_1(long jarg1, FusionTypeVect jarg1_);
  public final static native long new_FusionTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_FusionTypeVect(long jarg1);
  /**
   * The fusion type capability layers follow the same pattern as palette and region types.
   */
  public final static native long new_DefaultElementFusionType();
  public final static native void delete_DefaultElementFusionType(long jarg1);
  public final static native void DefaultElementFusionType_value_set(long jarg1, DefaultElementFusionType jarg1_, int jarg2);
  public final static native int DefaultElementFusionType_value_get(long jarg1, DefaultElementFusionType jarg1_);
  public final static native long DefaultElementFusionType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementFusionType();
  public final static native void delete_ListElementFusionType(long jarg1);
  public final static native void ListElementFusionType_list_set(long jarg1, ListElementFusionType jarg1_, long jarg2, FusionTypeVect jarg2_);
  public final static native long ListElementFusionType_list_get(long jarg1, ListElementFusionType jarg1_);
  public final static native long ListElementFusionType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityFusionType();
  public final static native void delete_ListCapabilityFusionType(long jarg1);
  public final static native void ListCapabilityFusionType_struDefault_set(long jarg1, ListCapabilityFusionType jarg1_, long jarg2, DefaultElementFusionType jarg2_);
  public final static native long ListCapabilityFusionType_struDefault_get(long jarg1, ListCapabilityFusionType jarg1_);
  public final static native void ListCapabilityFusionType_struList_set(long jarg1, ListCapabilityFusionType jarg1_, long jarg2, ListElementFusionType jarg2_);
  public final static native long ListCapabilityFusionType_struList_get(long jarg1, ListCapabilityFusionType jarg1_);
  public final static native long ListCapabilityFusionType_SWIGUpcast(long jarg1);
  /**
   * FusionDisplayModeVect carries display modes as ints; its capability layers below repeat the
   * list pattern.
   */
  public final static native void FusionDisplayModeVect_doAdd__SWIG_0(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native void FusionDisplayModeVect_doAdd__SWIG_1(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doSize(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native int FusionDisplayModeVect_doGet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native int FusionDisplayModeVect_doSet(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doRemove(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native void FusionDisplayModeVect_doRemoveRange(long jarg1, FusionDisplayModeVect jarg1_, int jarg2, int jarg3);
  public final static native int FusionDisplayModeVect_doCapacity(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native void FusionDisplayModeVect_doReserve(long jarg1, FusionDisplayModeVect jarg1_, int jarg2);
  public final static native boolean FusionDisplayModeVect_isEmpty(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native void FusionDisplayModeVect_clear(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native long new_FusionDisplayModeVect__SWIG_0();
  public final static native long new_FusionDisplayModeVect__SWIG_1(long jarg1, FusionDisplayModeVect jarg1_);
  public final static native long new_FusionDisplayModeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_FusionDisplayModeVect(long jarg1);
  public final static native long new_DefaultElementFusionDisplayMode();
  public final static native void delete_DefaultElementFusionDisplayMode(long jarg1);
  public final static native void DefaultElementFusionDisplayMode_value_set(long jarg1, DefaultElementFusionDisplayMode jarg1_, int jarg2);
  public final static native int DefaultElementFusionDisplayMode_value_get(long jarg1, DefaultElementFusionDisplayMode jarg1_);
  public final static native long DefaultElementFusionDisplayMode_SWIGUpcast(long jarg1);
  public final static native long new_ListElementFusionDisplayMode();
  public final static native void delete_ListElementFusionDisplayMode(long jarg1);
  public final static native void ListElementFusionDisplayMode_list_set(long jarg1, ListElementFusionDisplayMode jarg1_, long jarg2, FusionDisplayModeVect jarg2_);
  public final static native long ListElementFusionDisplayMode_list_get(long jarg1, ListElementFusionDisplayMode jarg1_);
  public final static native long ListElementFusionDisplayMode_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityFusionDisplayMode();
  public final static native void delete_ListCapabilityFusionDisplayMode(long jarg1);
  public final static native void ListCapabilityFusionDisplayMode_struDefault_set(long jarg1, ListCapabilityFusionDisplayMode jarg1_, long jarg2, DefaultElementFusionDisplayMode jarg2_);
  public final static native long ListCapabilityFusionDisplayMode_struDefault_get(long jarg1, ListCapabilityFusionDisplayMode jarg1_);
  public final static native void ListCapabilityFusionDisplayMode_struList_set(long jarg1, ListCapabilityFusionDisplayMode jarg1_, long jarg2, ListElementFusionDisplayMode jarg2_);
  public final static native long ListCapabilityFusionDisplayMode_struList_get(long jarg1, ListCapabilityFusionDisplayMode jarg1_);
  public final static native long ListCapabilityFusionDisplayMode_SWIGUpcast(long jarg1);
  /**
   * FusionParams carries two enum ints, an mRect, and an angle member carried as long despite
   * being numeric like the ints beside it; isValid checks the whole set.
   */
  public final static native void FusionParams_enumFusionType_set(long jarg1, FusionParams jarg1_, int jarg2);
  public final static native int FusionParams_enumFusionType_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_enumShowMode_set(long jarg1, FusionParams jarg1_, int jarg2);
  public final static native int FusionParams_enumShowMode_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_struMatchRect_set(long jarg1, FusionParams jarg1_, long jarg2, mRect jarg2_);
  public final static native long FusionParams_struMatchRect_get(long jarg1, FusionParams jarg1_);
  public final static native void FusionParams_uVisMatchAngled2_set(long jarg1, FusionParams jarg1_, long jarg2);
  public final static native long FusionParams_uVisMatchAngled2_get(long jarg1, FusionParams jarg1_);
  public final static native boolean FusionParams_isValid(long jarg1, FusionParams jarg1_);
  public final static native long new_FusionParams();
  public final static native void delete_FusionParams(long jarg1);
  public final static native boolean getFusionParams(long jarg1, FusionParams jarg1_, long jarg2);
  public final static native boolean setFusionParams(long jarg1, FusionParams jarg1_, long jarg2);
  /**
   * mRegion pairs a region type int with a Coordinate2DVect; isValid is declared before the
   * members, which makes no difference to Java.
   */
  public final static native boolean mRegion_isValid(long jarg1, mRegion jarg1_);
  public final static native void mRegion_enumType_set(long jarg1, mRegion jarg1_, int jarg2);
  public final static native int mRegion_enumType_get(long jarg1, mRegion jarg1_);
  public final static native void mRegion_struCoordVect_set(long jarg1, mRegion jarg1_, long jarg2, Coordinate2DVect jarg2_);
  public final static native long mRegion_struCoordVect_get(long jarg1, mRegion jarg1_);
  public final static native long new_mRegion();
  public final static native void delete_mRegion(long jarg1);
  /**
   * Rectangle stores two corner coordinates, and width and height are read through methods rather
   * than stored members, so they have no setters; changing a corner is the only way to change
   * them. Rectangle has no new_ here.
   */
  public final static native boolean Rectangle_isNull(long jarg1, Rectangle jarg1_);
  public final static native long Rectangle_width(long jarg1, Rectangle jarg1_);
  public final static native long Rectangle_height(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struTopLeft_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_struTopLeft_get(long jarg1, Rectangle jarg1_);
  public final static native void Rectangle_struBottomRight_set(long jarg1, Rectangle jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long Rectangle_struBottomRight_get(long jarg1, Rectangle jarg1_);
  public final static native void delete_Rectangle(long jarg1);
  /**
   * mResolution offers isNull, size and scale, the last taking a double factor and returning a
   * long; width and height are stored as long.
   */
  public final static native boolean mResolution_isNull(long jarg1, mResolution jarg1_);
  public final static native long mResolution_size(long jarg1, mResolution jarg1_);
  public final static native long mResolution_scale(long jarg1, mResolution jarg1_, double jarg2);
  public final static native void mResolution_uWidth_set(long jarg1, mResolution jarg1_, long jarg2);
  public final static native long mResolution_uWidth_get(long jarg1, mResolution jarg1_);
  public final static native void mResolution_uHeight_set(long jarg1, mResolution jarg1_, long jarg2);
  public final static native long mResolution_uHeight_get(long jarg1, mResolution jarg1_);
  public final static native long new_mResolution();
  public final static native void delete_mResolution(long jarg1);
  /**
   * mRect stores a top-left corner plus width and height as ints, unlike Rectangle's two corners,
   * so moving between the two needs arithmetic on the caller's side.
   */
  public final static native long new_mRect();
  public final static native void delete_mRect(long jarg1);
  public final static native void mRect_iTopLeftX_set(long jarg1, mRect jarg1_, int jarg2);
  public final static native int mRect_iTopLeftX_get(long jarg1, mRect jarg1_);
  public final static native void mRect_iTopLeftY_set(long jarg1, mRect jarg1_, int jarg2);
  public final static native int mRect_iTopLeftY_get(long jarg1, mRect jarg1_);
  public final static native void mRect_iWidth_set(long jarg1, mRect jarg1_, int jarg2);
  public final static native int mRect_iWidth_get(long jarg1, mRect jarg1_);
  public final static native void mRect_iHeight_set(long jarg1, mRect jarg1_, int jarg2);
  public final static native int mRect_iHeight_get(long jarg1, mRect jarg1_);
  /**
   * mVersion has six u8 parts, each carried as short, and no isNull or isValid here, so every part
   * is read and written separately.
   */
  public final static native void mVersion_u8MajorVer_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8MajorVer_get(long jarg1, mVersion jarg1_);
  public final static native void mVersion_u8MinorVer_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8MinorVer_get(long jarg1, mVersion jarg1_);
  public final static native void mVersion_u8RevisionVer_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8RevisionVer_get(long jarg1, mVersion jarg1_);
  public final static native void mVersion_u8BuildYear_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8BuildYear_get(long jarg1, mVersion jarg1_);
  public final static native void mVersion_u8BuildMonth_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8BuildMonth_get(long jarg1, mVersion jarg1_);
  public final static native void mVersion_u8BuildDay_set(long jarg1, mVersion jarg1_, short jarg2);
  public final static native short mVersion_u8BuildDay_get(long jarg1, mVersion jarg1_);
  public final static native long new_mVersion();
  public final static native void delete_mVersion(long jarg1);
  /**
   * Each mRange type holds only lower and upper, and nothing in these setters checks lower against
   * upper. The UInt form uses long, UChar uses short, and Int uses int.
   */
  public final static native void mRangeUInt_lower_set(long jarg1, mRangeUInt jarg1_, long jarg2);
  public final static native long mRangeUInt_lower_get(long jarg1, mRangeUInt jarg1_);
  public final static native void mRangeUInt_upper_set(long jarg1, mRangeUInt jarg1_, long jarg2);
  public final static native long mRangeUInt_upper_get(long jarg1, mRangeUInt jarg1_);
  public final static native long new_mRangeUInt();
  public final static native void delete_mRangeUInt(long jarg1);
  public final static native void mRangeUChar_lower_set(long jarg1, mRangeUChar jarg1_, short jarg2);
  public final static native short mRangeUChar_lower_get(long jarg1, mRangeUChar jarg1_);
  public final static native void mRangeUChar_upper_set(long jarg1, mRangeUChar jarg1_, short jarg2);
  public final static native short mRangeUChar_upper_get(long jarg1, mRangeUChar jarg1_);
  public final static native long new_mRangeUChar();
  public final static native void delete_mRangeUChar(long jarg1);
  public final static native void mRangeInt_lower_set(long jarg1, mRangeInt jarg1_, int jarg2);
  public final static native int mRangeInt_lower_get(long jarg1, mRangeInt jarg1_);
  public final static native void mRangeInt_upper_set(long jarg1, mRangeInt jarg1_, int jarg2);
  public final static native int mRangeInt_upper_get(long jarg1, mRangeInt jarg1_);
  public final static native long new_mRangeInt();
  public final static native void delete_mRangeInt(long jarg1);
  /**
   * ColorAlarmTypeVect follows the enum-vector layout, so its elements travel as int and its
   * __SWIG_2 takes a count and a fill value as two ints.
   */
  public final static native void ColorAlarmTypeVect_doAdd__SWIG_0(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native void ColorAlarmTypeVect_doAdd__SWIG_1(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmTypeVect_doSize(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native int ColorAlarmTypeVect_doGet(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native int ColorAlarmTypeVect_doSet(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmTypeVect_doRemove(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native void ColorAlarmTypeVect_doRemoveRange(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmTypeVect_doCapacity(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native void ColorAlarmTypeVect_doReserve(long jarg1, ColorAlarmTypeVect jarg1_, int jarg2);
  public final static native boolean ColorAlarmTypeVect_isEmpty(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native void ColorAlarmTypeVect_clear(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native long new_ColorAlarmTypeVect__SWIG_0();
  public final static native long new_ColorAlarmTypeVect__SWIG_1(long jarg1, ColorAlarmTypeVect jarg1_);
  public final static native long new_ColorAlarmTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_ColorAlarmTypeVect(long jarg1);
  /**
   * The colour alarm type capability layers follow the usual default, list and capability pattern.
   */
  public final static native long new_DefaultElementColorAlarmType();
  public final static native void delete_DefaultElementColorAlarmType(long jarg1);
  public final static native void DefaultElementColorAlarmType_value_set(long jarg1, DefaultElementColorAlarmType jarg1_, int jarg2);
  public final static native int DefaultElementColorAlarmType_value_get(long jarg1, DefaultElementColorAlarmType jarg1_);
  public final static native long DefaultElementColorAlarmType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementColorAlarmType();
  public final static native void delete_ListElementColorAlarmType(long jarg1);
  public final static native void ListElementColorAlarmType_list_set(long jarg1, ListElementColorAlarmType jarg1_, long jarg2, ColorAlarmTypeVect jarg2_);
  public final static native long ListElementColorAlarmType_list_get(long jarg1, ListElementColorAlarmType jarg1_);
  public final static native long ListElementColorAlarmType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityColorAlarmType();
  public final static native void delete_ListCapabilityColorAlarmType(long jarg1);
  public final static native void ListCapabilityColorAlarmType_struDefault_set(long jarg1, ListCapabilityColorAlarmType jarg1_, long jarg2, DefaultElementColorAlarmType jarg2_);
  public final static native long ListCapabilityColorAlarmType_struDefault_get(long jarg1, ListCapabilityColorAlarmType jarg1_);
  public final static native void ListCapabilityColorAlarmType_struList_set(long jarg1, ListCapabilityColorAlarmType jarg1_, long jarg2, ListElementColorAlarmType jarg2_);
  public final static native long ListCapabilityColorAlarmType_struList_get(long jarg1, ListCapabilityColorAlarmType jarg1_);
  public final static native long ListCapabilityColorAlarmType_SWIGUpcast(long jarg1);
  /**
   * ColorTagTypeVect repeats the same enum-vector shape for colour tag values.
   */
  public final static native void ColorTagTypeVect_doAdd__SWIG_0(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native void ColorTagTypeVect_doAdd__SWIG_1(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorTagTypeVect_doSize(long jarg1, ColorTagTypeVect jarg1_);
  public final static native int ColorTagTypeVect_doGet(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native int ColorTagTypeVect_doSet(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorTagTypeVect_doRemove(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native void ColorTagTypeVect_doRemoveRange(long jarg1, ColorTagTypeVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorTagTypeVect_doCapacity(long jarg1, ColorTagTypeVect jarg1_);
  public final static native void ColorTagTypeVect_doReserve(long jarg1, ColorTagTypeVect jarg1_, int jarg2);
  public final static native boolean ColorTagTypeVect_isEmpty(long jarg1, ColorTagTypeVect jarg1_);
  public final static native void ColorTagTypeVect_clear(long jarg1, ColorTagTypeVect jarg1_);
  public final static native long new_ColorTagTypeVect__SWIG_0();
  public final static native long new_ColorTagTypeVect__SWIG_1(long jarg1, ColorTagTypeVect jarg1_);
  public final static native long new_ColorTagTypeVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_ColorTagTypeVect(long jarg1);
  /**
   * The colour tag type capability layers complete the triad used by IRCapabilities for its colour
   * tag member.
   */
  public final static native long new_DefaultElementColorTagType();
  public final static native void delete_DefaultElementColorTagType(long jarg1);
  public final static native void DefaultElementColorTagType_value_set(long jarg1, DefaultElementColorTagType jarg1_, int jarg2);
  public final static native int DefaultElementColorTagType_value_get(long jarg1, DefaultElementColorTagType jarg1_);
  public final static native long DefaultElementColorTagType_SWIGUpcast(long jarg1);
  public final static native long new_ListElementColorTagType();
  public final static native void delete_ListElementColorTagType(long jarg1);
  public final static native void ListElementColorTagType_list_set(long jarg1, ListElementColorTagType jarg1_, long jarg2, ColorTagTypeVect jarg2_);
  public final static native long ListElementColorTagType_list_get(long jarg1, ListElementColorTagType jarg1_);
  public final static native long ListElementColorTagType_SWIGUpcast(long jarg1);
  public final static native long new_ListCapabilityColorTagType();
  public final static native void delete_ListCapabilityColorTagType(long jarg1);
  public final static native void ListCapabilityColorTagType_struDefault_set(long jarg1, ListCapabilityColorTagType jarg1_, long jarg2, DefaultElementColorTagType jarg2_);
  public final static native long ListCapabilityColorTagType_struDefault_get(long jarg1, ListCapabilityColorTagType jarg1_);
  public final static native void ListCapabilityColorTagType_struList_set(long jarg1, ListCapabilityColorTagType jarg1_, long jarg2, ListElementColorTagType jarg2_);
  public final static native long ListCapabilityColorTagType_struList_get(long jarg1, ListCapabilityColorTagType jarg1_);
  public final static native long ListCapabilityColorTagType_SWIGUpcast(long jarg1);
  /**
   * CommonAlarmParams wraps one AlarmTemperature, set from a guarded pair and read back as an
   * address.
   */
  public final static native long new_CommonAlarmParams();
  public final static native void delete_CommonAlarmParams(long jarg1);
  public final static native void CommonAlarmParams_struAlarmTemperature_set(long jarg1, CommonAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  public final static native long CommonAlarmParams_struAlarmTemperature_get(long jarg1, CommonAlarmParams jarg1_);
  /**
   * InsulationAlarmParams has two int temperatures and a ratio carried as long despite its i
   * prefix, plus setDefault.
   */
  public final static native long new_InsulationAlarmParams();
  public final static native void delete_InsulationAlarmParams(long jarg1);
  public final static native void InsulationAlarmParams_iIndoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iIndoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iOutdoorTempd3_set(long jarg1, InsulationAlarmParams jarg1_, int jarg2);
  public final static native int InsulationAlarmParams_iOutdoorTempd3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_iInsulationRatiod3_set(long jarg1, InsulationAlarmParams jarg1_, long jarg2);
  public final static native long InsulationAlarmParams_iInsulationRatiod3_get(long jarg1, InsulationAlarmParams jarg1_);
  public final static native void InsulationAlarmParams_setDefault(long jarg1, InsulationAlarmParams jarg1_);
  /**
   * CondensationAlarmParams has a boolean, an int temperature, and two members carried as long,
   * with setDefault to reset them in place.
   */
  public final static native long new_CondensationAlarmParams();
  public final static native void delete_CondensationAlarmParams(long jarg1);
  public final static native void CondensationAlarmParams_bUsePart_set(long jarg1, CondensationAlarmParams jarg1_, boolean jarg2);
  public final static native boolean CondensationAlarmParams_bUsePart_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_iCustomAmbientTempd3_set(long jarg1, CondensationAlarmParams jarg1_, int jarg2);
  public final static native int CondensationAlarmParams_iCustomAmbientTempd3_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uCustomHumidityd1_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  public final static native long CondensationAlarmParams_uCustomHumidityd1_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_uHumidityThreshold_set(long jarg1, CondensationAlarmParams jarg1_, long jarg2);
  public final static native long CondensationAlarmParams_uHumidityThreshold_get(long jarg1, CondensationAlarmParams jarg1_);
  public final static native void CondensationAlarmParams_setDefault(long jarg1, CondensationAlarmParams jarg1_);
  /**
   * CustomAlarmParams pairs a condition type int with its own AlarmTemperature; it has no
   * setDefault here.
   */
  public final static native long new_CustomAlarmParams();
  public final static native void delete_CustomAlarmParams(long jarg1);
  public final static native void CustomAlarmParams_enumAlarmConditionType_set(long jarg1, CustomAlarmParams jarg1_, int jarg2);
  public final static native int CustomAlarmParams_enumAlarmConditionType_get(long jarg1, CustomAlarmParams jarg1_);
  public final static native void CustomAlarmParams_struAlarmTemperature_set(long jarg1, CustomAlarmParams jarg1_, long jarg2, AlarmTemperature jarg2_);
  public final static native long CustomAlarmParams_struAlarmTemperature_get(long jarg1, CustomAlarmParams jarg1_);
  /**
   * ColorAlarmParams holds all four alarm variants side by side, plus an enable flag, a type int
   * and a ValriRelMapInfo; isValid judges the combination. It has no setDefault in this class.
   */
  public final static native void ColorAlarmParams_bEnable_set(long jarg1, ColorAlarmParams jarg1_, boolean jarg2);
  public final static native boolean ColorAlarmParams_bEnable_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_enumColorAlarmType_set(long jarg1, ColorAlarmParams jarg1_, int jarg2);
  public final static native int ColorAlarmParams_enumColorAlarmType_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCommonAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CommonAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struCommonAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struInsulationAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, InsulationAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struInsulationAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCondensationAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CondensationAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struCondensationAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struCustomAlarmParams_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, CustomAlarmParams jarg2_);
  public final static native long ColorAlarmParams_struCustomAlarmParams_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native void ColorAlarmParams_struAlarmValriRelMapInfo_set(long jarg1, ColorAlarmParams jarg1_, long jarg2, ValriRelMapInfo jarg2_);
  public final static native long ColorAlarmParams_struAlarmValriRelMapInfo_get(long jarg1, ColorAlarmParams jarg1_);
  public final static native boolean ColorAlarmParams_isValid(long jarg1, ColorAlarmParams jarg1_);
  public final static native long new_ColorAlarmParams();
  public final static native void delete_ColorAlarmParams(long jarg1);
  /**
   * ColorAlarmParamsVect is a struct-element vector: doGet returns an address, and doAdd takes the
   * element as a guarded pair.
   */
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_0(long jarg1, ColorAlarmParamsVect jarg1_, long jarg2, ColorAlarmParams jarg2_);
  public final static native void ColorAlarmParamsVect_doAdd__SWIG_1(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native int ColorAlarmParamsVect_doSize(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native long ColorAlarmParamsVect_doGet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native long ColorAlarmParamsVect_doSet(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, long jarg3, ColorAlarmParams jarg3_);
  public final static native long ColorAlarmParamsVect_doRemove(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native void ColorAlarmParamsVect_doRemoveRange(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2, int jarg3);
  public final static native int ColorAlarmParamsVect_doCapacity(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native void ColorAlarmParamsVect_doReserve(long jarg1, ColorAlarmParamsVect jarg1_, int jarg2);
  public final static native boolean ColorAlarmParamsVect_isEmpty(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native void ColorAlarmParamsVect_clear(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native long new_ColorAlarmParamsVect__SWIG_0();
  public final static native long new_ColorAlarmParamsVect__SWIG_1(long jarg1, ColorAlarmParamsVect jarg1_);
  public final static native long new_ColorAlarmParamsVect__SWIG_2(int jarg1, long jarg2, ColorAlarmParams jarg2_);
  public final static native void delete_ColorAlarmParamsVect(long jarg1);
  /**
   * get and set take the whole ColorAlarmParamsVect at once, so a caller changes one entry by
   * reading the vector, editing it, and writing the vector back.
   */
  public final static native boolean getColorAlarmParams(long jarg1, ColorAlarmParamsVect jarg1_, long jarg2);
  public final static native boolean setColorAlarmParams(long jarg1, ColorAlarmParamsVect jarg1_, long jarg2);
  /**
   * A dictionary maps long keys to rule objects. putUnchecked takes the key, the value's address
   * and the value's proxy, in the same positional order as OSDAttributeDict_putUnchecked.
   */
  public final static native void DeltaMeasureRuleDict_putUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, long jarg2_, DeltaMeasureRule jarg3);
  /**
   * Iterators are separate native objects: getKey returns the key as long, getValue returns the
   * value's address, and setValue writes through the iterator with a guarded pair.
   */
  public final static native long DeltaMeasureRuleDict_Iterator_getKey(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native long DeltaMeasureRuleDict_Iterator_getValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  public final static native void DeltaMeasureRuleDict_Iterator_setValue(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRule jarg2_);
  /**
   * isNot compares two iterators, and getNextUnchecked returns the next iterator's address, so a
   * walk starts at begin and advances while isNot against end is true.
   */
  public final static native boolean DeltaMeasureRuleDict_Iterator_isNot(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  public final static native long DeltaMeasureRuleDict_Iterator_getNextUnchecked(long jarg1, DeltaMeasureRuleDict.Iterator jarg1_);
  /**
   * removeUnchecked takes an iterator as a guarded pair; that iterator should not be advanced or
   * read after the entry it refers to has been removed.
   */
  public final static native void DeltaMeasureRuleDict_removeUnchecked(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2, DeltaMeasureRuleDict.Iterator jarg2_);
  /**
   * find returns an iterator address rather than a value or a boolean, so a miss is recognised by
   * comparing it with end, not by testing for zero.
   */
  public final static native long DeltaMeasureRuleDict_find(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native void DeltaMeasureRuleDict_clear(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native long new_DeltaMeasureRuleDict__SWIG_0();
  public final static native long new_DeltaMeasureRuleDict__SWIG_1(long jarg1, DeltaMeasureRuleDict jarg1_);
  /**
   * sizeImpl returns an int count and containsImpl tests a long key; isEmpty and clear act on the
   * whole dictionary.
   */
  public final static native int DeltaMeasureRuleDict_sizeImpl(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native boolean DeltaMeasureRuleDict_containsImpl(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native boolean DeltaMeasureRuleDict_isEmpty(long jarg1, DeltaMeasureRuleDict jarg1_);
  /**
   * begin and end return fresh iterator addresses, and delete_DeltaMeasureRuleDict_Iterator
   * releases one, so each iterator obtained should be deleted once when the walk is done.
   */
  public final static native long DeltaMeasureRuleDict_begin(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native long DeltaMeasureRuleDict_end(long jarg1, DeltaMeasureRuleDict jarg1_);
  public final static native void delete_DeltaMeasureRuleDict(long jarg1);
  public final static native void delete_DeltaMeasureRuleDict_Iterator(long jarg1);
  /**
   * DeltaMeasureRule has no new_ in this class; it carries a long ID, a String name, and two
   * TempCalculationElement members for its pre and post sides.
   */
  public final static native void delete_DeltaMeasureRule(long jarg1);
  public final static native void DeltaMeasureRule_uID_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2);
  public final static native long DeltaMeasureRule_uID_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_strName_set(long jarg1, DeltaMeasureRule jarg1_, String jarg2);
  public final static native String DeltaMeasureRule_strName_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_struPreRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  public final static native long DeltaMeasureRule_struPreRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_struPostRuleInfo_set(long jarg1, DeltaMeasureRule jarg1_, long jarg2, TempCalculationElement jarg2_);
  public final static native long DeltaMeasureRule_struPostRuleInfo_get(long jarg1, DeltaMeasureRule jarg1_);
  /**
   * The formula result has its own enable flag beside its int value, so setting the value alone
   * leaves the flag as it was.
   */
  public final static native void DeltaMeasureRule_bFormulaResultd3Enable_set(long jarg1, DeltaMeasureRule jarg1_, boolean jarg2);
  public final static native boolean DeltaMeasureRule_bFormulaResultd3Enable_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_iFormulaResultd3_set(long jarg1, DeltaMeasureRule jarg1_, int jarg2);
  public final static native int DeltaMeasureRule_iFormulaResultd3_get(long jarg1, DeltaMeasureRule jarg1_);
  public final static native void DeltaMeasureRule_setDefault(long jarg1, DeltaMeasureRule jarg1_);
  public final static native boolean DeltaMeasureRule_isValid(long jarg1, DeltaMeasureRule jarg1_);
  /**
   * Delta rules are read and written as a whole dictionary, like colour alarms as a whole vector;
   * the alarm gear calls do the same for a single AlarmGearInfo.
   */
  public final static native boolean getDeltaMeasureRules(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native boolean setDeltaMeasureRules(long jarg1, DeltaMeasureRuleDict jarg1_, long jarg2);
  public final static native boolean getDeltaRuleAlarmGearInfo(long jarg1, AlarmGearInfo jarg1_, long jarg2);
  public final static native boolean setDeltaRuleAlarmGearInfo(long jarg1, AlarmGearInfo jarg1_, long jarg2);
  /**
   * RuleBaseInfo holds a name, an ID, a parent ID and an mRegion, with isValid judging them
   * together.
   */
  public final static native void RuleBaseInfo_strName_set(long jarg1, RuleBaseInfo jarg1_, String jarg2);
  public final static native String RuleBaseInfo_strName_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_uID_set(long jarg1, RuleBaseInfo jarg1_, long jarg2);
  public final static native long RuleBaseInfo_uID_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_uParentID_set(long jarg1, RuleBaseInfo jarg1_, long jarg2);
  public final static native long RuleBaseInfo_uParentID_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native void RuleBaseInfo_struRuleRegion_set(long jarg1, RuleBaseInfo jarg1_, long jarg2, mRegion jarg2_);
  public final static native long RuleBaseInfo_struRuleRegion_get(long jarg1, RuleBaseInfo jarg1_);
  public final static native boolean RuleBaseInfo_isValid(long jarg1, RuleBaseInfo jarg1_);
  /**
   * createGlobalRule takes an mResolution as a guarded pair and returns a bare address, so the
   * caller wraps and owns the result.
   */
  public final static native long RuleBaseInfo_createGlobalRule(long jarg1, RuleBaseInfo jarg1_, long jarg2, mResolution jarg2_);
  public final static native long new_RuleBaseInfo();
  public final static native void delete_RuleBaseInfo(long jarg1);
  /**
   * TempCalculationElement holds a result type int, a constant temperature int and a long ID, and
   * has no new_ here.
   */
  public final static native void TempCalculationElement_enumRuleTempResultType_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  public final static native int TempCalculationElement_enumRuleTempResultType_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_iConstTempd3_set(long jarg1, TempCalculationElement jarg1_, int jarg2);
  public final static native int TempCalculationElement_iConstTempd3_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void TempCalculationElement_uID_set(long jarg1, TempCalculationElement jarg1_, long jarg2);
  public final static native long TempCalculationElement_uID_get(long jarg1, TempCalculationElement jarg1_);
  public final static native void delete_TempCalculationElement(long jarg1);
  /**
   * MeasurementPointVect is a struct-element vector of MeasurementPoint, so reads return addresses
   * and writes take guarded pairs.
   */
  public final static native void MeasurementPointVect_doAdd__SWIG_0(long jarg1, MeasurementPointVect jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native void MeasurementPointVect_doAdd__SWIG_1(long jarg1, MeasurementPointVect jarg1_, int jarg2, long jarg3, MeasurementPoint jarg3_);
  public final static native int MeasurementPointVect_doSize(long jarg1, MeasurementPointVect jarg1_);
  public final static native long MeasurementPointVect_doGet(long jarg1, MeasurementPointVect jarg1_, int jarg2);
  public final static native long MeasurementPointVect_doSet(long jarg1, MeasurementPointVect jarg1_, int jarg2, long jarg3, MeasurementPoint jarg3_);
  public final static native long MeasurementPointVect_doRemove(long jarg1, MeasurementPointVect jarg1_, int jarg2);
  public final static native void MeasurementPointVect_doRemoveRange(long jarg1, MeasurementPointVect jarg1_, int jarg2, int jarg3);
  public final static native int MeasurementPointVect_doCapacity(long jarg1, MeasurementPointVect jarg1_);
  public final static native void MeasurementPointVect_doReserve(long jarg1, MeasurementPointVect jarg1_, int jarg2);
  public final static native boolean MeasurementPointVect_isEmpty(long jarg1, MeasurementPointVect jarg1_);
  public final static native void MeasurementPointVect_clear(long jarg1, MeasurementPointVect jarg1_);
  public final static native long new_MeasurementPointVect__SWIG_0();
  public final static native long new_MeasurementPointVect__SWIG_1(long jarg1, MeasurementPointVect jarg1_);
  public final static native long new_MeasurementPointVect__SWIG_2(int jarg1, long jarg2, MeasurementPoint jarg2_);
  public final static native void delete_MeasurementPointVect(long jarg1);
  /**
   * MeasurementPoint keeps its result type and temperature mark as ints; uGray also travels as int
   * despite its u prefix, so go by the int type, not the name.
   */
  public final static native void MeasurementPoint_enumResultType_set(long jarg1, MeasurementPoint jarg1_, int jarg2);
  public final static native int MeasurementPoint_enumResultType_get(long jarg1, MeasurementPoint jarg1_);
  public final static native void MeasurementPoint_enumTemperatureMark_set(long jarg1, MeasurementPoint jarg1_, int jarg2);
  public final static native int MeasurementPoint_enumTemperatureMark_get(long jarg1, MeasurementPoint jarg1_);
  public final static native void MeasurementPoint_struMeasurePos_set(long jarg1, MeasurementPoint jarg1_, long jarg2, Coordinate2D jarg2_);
  public final static native long MeasurementPoint_struMeasurePos_get(long jarg1, MeasurementPoint jarg1_);
  public final static native void MeasurementPoint_iTemperatured3_set(long jarg1, MeasurementPoint jarg1_, int jarg2);
  public final static native int MeasurementPoint_iTemperatured3_get(long jarg1, MeasurementPoint jarg1_);
  public final static native void MeasurementPoint_uGray_set(long jarg1, MeasurementPoint jarg1_, int jarg2);
  public final static native int MeasurementPoint_uGray_get(long jarg1, MeasurementPoint jarg1_);
  public final static native void MeasurementPoint_setDefault(long jarg1, MeasurementPoint jarg1_);
  public final static native long new_MeasurementPoint();
  public final static native void delete_MeasurementPoint(long jarg1);
  /**
   * MeasurementEnvParams has setInvalid and setDefault as separate in-place resets; humidity is u8
   * and carried as short, the other members as int.
   */
  public final static native void MeasurementEnvParams_setInvalid(long jarg1, MeasurementEnvParams jarg1_);
  public final static native void MeasurementEnvParams_setDefault(long jarg1, MeasurementEnvParams jarg1_);
  public final static native void MeasurementEnvParams_iAmbientTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);
  public final static native int MeasurementEnvParams_iAmbientTempd3_get(long jarg1, MeasurementEnvParams jarg1_);
  public final static native void MeasurementEnvParams_iOpticalTransmittanced3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);
  public final static native int MeasurementEnvParams_iOpticalTransmittanced3_get(long jarg1, MeasurementEnvParams jarg1_);
  public final static native void MeasurementEnvParams_iOpticalTempd3_set(long jarg1, MeasurementEnvParams jarg1_, int jarg2);
  public final static native int MeasurementEnvParams_iOpticalTempd3_get(long jarg1, MeasurementEnvParams jarg1_);
  public final static native void MeasurementEnvParams_u8Humidity_set(long jarg1, MeasurementEnvParams jarg1_, short jarg2);
  public final static native short MeasurementEnvParams_u8Humidity_get(long jarg1, MeasurementEnvParams jarg1_);
  public final static native boolean MeasurementEnvParams_isValid(long jarg1, MeasurementEnvParams jarg1_);
  public final static native long new_MeasurementEnvParams();
  public final static native void delete_MeasurementEnvParams(long jarg1);
  /**
   * MeasureExpertParams mixes long members and one int member and offers the same setInvalid,
   * setDefault and isValid trio.
   */
  public final static native void MeasureExpertParams_setInvalid(long jarg1, MeasureExpertParams jarg1_);
  public final static native void MeasureExpertParams_setDefault(long jarg1, MeasureExpertParams jarg1_);
  public final static native void MeasureExpertParams_uEmissivityd3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);
  public final static native long MeasureExpertParams_uEmissivityd3_get(long jarg1, MeasureExpertParams jarg1_);
  public final static native void MeasureExpertParams_iReflectTempd3_set(long jarg1, MeasureExpertParams jarg1_, int jarg2);
  public final static native int MeasureExpertParams_iReflectTempd3_get(long jarg1, MeasureExpertParams jarg1_);
  public final static native void MeasureExpertParams_uTempDistanced3_set(long jarg1, MeasureExpertParams jarg1_, long jarg2);
  public final static native long MeasureExpertParams_uTempDistanced3_get(long jarg1, MeasureExpertParams jarg1_);
  public final static native boolean MeasureExpertParams_isValid(long jarg1, MeasureExpertParams jarg1_);
  public final static native long new_MeasureExpertParams();
  public final static native void delete_MeasureExpertParams(long jarg1);
  /**
   * MeasureRule joins a RuleBaseInfo with a MeasureExpertParams; isValid is declared first, and
   * setDefault resets both parts in place.
   */
  public final static native boolean MeasureRule_isValid(long jarg1, MeasureRule jarg1_);
  public final static native void MeasureRule_struRuleBaseInfo_set(long jarg1, MeasureRule jarg1_, long jarg2, RuleBaseInfo jarg2_);
  public final static native long MeasureRule_struRuleBaseInfo_get(long jarg1, MeasureRule jarg1_);
  public final static native void MeasureRule_struMeasurementExpertParams_set(long jarg1, MeasureRule jarg1_, long jarg2, MeasureExpertParams jarg2_);
  public final static native long MeasureRule_struMeasurementExpertParams_get(long jarg1, MeasureRule jarg1_);
  public final static native void MeasureRule_setDefault(long jarg1, MeasureRule jarg1_);
  public final static native long new_MeasureRule();
  public final static native void delete_MeasureRule(long jarg1);
  /**
   * Measure rules are read and written as a MeasureRuleDict; these calls appear before the
   * dictionary's own members, which Java does not mind.
   */
  public final static native boolean getMeasureRules(long jarg1, MeasureRuleDict jarg1_, long jarg2);
  public final static native boolean setMeasureRules(long jarg1, MeasureRuleDict jarg1_, long jarg2);
  /**
   * MeasureRuleDict has the same put, iterator, find, size and begin/end members as
   * DeltaMeasureRuleDict, with MeasureRule as its value type.
   */
  public final static native void MeasureRuleDict_putUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, long jarg2_, MeasureRule jarg3);
  public final static native long MeasureRuleDict_Iterator_getKey(long jarg1, MeasureRuleDict.Iterator jarg1_);
  public final static native long MeasureRuleDict_Iterator_getValue(long jarg1, MeasureRuleDict.Iterator jarg1_);
  public final static native void MeasureRuleDict_Iterator_setValue(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRule jarg2_);
  public final static native boolean MeasureRuleDict_Iterator_isNot(long jarg1, MeasureRuleDict.Iterator jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);
  public final static native long MeasureRuleDict_Iterator_getNextUnchecked(long jarg1, MeasureRuleDict.Iterator jarg1_);
  public final static native void MeasureRuleDict_removeUnchecked(long jarg1, MeasureRuleDict jarg1_, long jarg2, MeasureRuleDict.Iterator jarg2_);
  public final static native long MeasureRuleDict_find(long jarg1, MeasureRuleDict jarg1_, long jarg2);
  public final static native void MeasureRuleDict_clear(long jarg1, MeasureRuleDict jarg1_);
  public final static native long new_MeasureRuleDict__SWIG_0();
  public final static native long new_MeasureRuleDict__SWIG_1(long jarg1, MeasureRuleDict jarg1_);
  public final static native int MeasureRuleDict_sizeImpl(long jarg1, MeasureRuleDict jarg1_);
  public final static native boolean MeasureRuleDict_containsImpl(long jarg1, MeasureRuleDict jarg1_, long jarg2);
  public final static native boolean MeasureRuleDict_isEmpty(long jarg1, MeasureRuleDict jarg1_);
  public final static native long MeasureRuleDict_begin(long jarg1, MeasureRuleDict jarg1_);
  public final static native long MeasureRuleDict_end(long jarg1, MeasureRuleDict jarg1_);
  public final static native void delete_MeasureRuleDict(long jarg1);
  public final static native void delete_MeasureRuleDict_Iterator(long jarg1);
  /**
   * MeasurementStats carries an ID, an average temperature int, three MeasurementPoint members and
   * a MeasurementPointVect; measure fills it.
   */
  public final static native void MeasurementStats_uID_set(long jarg1, MeasurementStats jarg1_, long jarg2);
  public final static native long MeasurementStats_uID_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_iAvgTemperatured3_set(long jarg1, MeasurementStats jarg1_, int jarg2);
  public final static native int MeasurementStats_iAvgTemperatured3_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_struMaxMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native long MeasurementStats_struMaxMeasurePt_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_struMinMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native long MeasurementStats_struMinMeasurePt_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_struCenMeasurePt_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPoint jarg2_);
  public final static native long MeasurementStats_struCenMeasurePt_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_measurePoints_set(long jarg1, MeasurementStats jarg1_, long jarg2, MeasurementPointVect jarg2_);
  public final static native long MeasurementStats_measurePoints_get(long jarg1, MeasurementStats jarg1_);
  public final static native void MeasurementStats_setDefault(long jarg1, MeasurementStats jarg1_);
  public final static native long new_MeasurementStats();
  public final static native void delete_MeasurementStats(long jarg1);
  /**
   * Environment parameters follow the plain get/set shape: the object as a guarded pair and a bare
   * trailing address.
   */
  public final static native boolean getMeasureEnvParams(long jarg1, MeasurementEnvParams jarg1_, long jarg2);
  public final static native boolean setMeasureEnvParams(long jarg1, MeasurementEnvParams jarg1_, long jarg2);
  /**
   * OSDAttributeDict maps long keys to OSDAttribute values, with the same iterator protocol as the
   * rule dictionaries.
   */
  public final static native long OSDAttributeDict_Iterator_getKey(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native long OSDAttributeDict_Iterator_getValue(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native void OSDAttributeDict_Iterator_setValue(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttribute jarg2_);
  public final static native boolean OSDAttributeDict_Iterator_isNot(long jarg1, OSDAttributeDict.Iterator jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  public final static native long OSDAttributeDict_Iterator_getNextUnchecked(long jarg1, OSDAttributeDict.Iterator jarg1_);
  public final static native void OSDAttributeDict_removeUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, OSDAttributeDict.Iterator jarg2_);
  /**
   * Its putUnchecked names the value address jarg3 and proxy jarg3_, but positionally it is the
   * same key, address, proxy order as the others.
   */
  public final static native void OSDAttributeDict_putUnchecked(long jarg1, OSDAttributeDict jarg1_, long jarg2, long jarg3, OSDAttribute jarg3_);
  public final static native long OSDAttributeDict_find(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  public final static native void OSDAttributeDict_clear(long jarg1, OSDAttributeDict jarg1_);
  public final static native long new_OSDAttributeDict__SWIG_0();
  public final static native long new_OSDAttributeDict__SWIG_1(long jarg1, OSDAttributeDict jarg1_);
  public final static native int OSDAttributeDict_sizeImpl(long jarg1, OSDAttributeDict jarg1_);
  public final static native boolean OSDAttributeDict_containsImpl(long jarg1, OSDAttributeDict jarg1_, long jarg2);
  public final static native boolean OSDAttributeDict_isEmpty(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_begin(long jarg1, OSDAttributeDict jarg1_);
  public final static native long OSDAttributeDict_end(long jarg1, OSDAttributeDict jarg1_);
  public final static native void delete_OSDAttributeDict(long jarg1);
  public final static native void delete_OSDAttributeDict_Iterator(long jarg1);
  /**
   * RulesOSDDict maps long keys to whole OSDAttributes groups, one level above OSDAttributeDict,
   * and shares the same iterator and put layout.
   */
  public final static native long RulesOSDDict_Iterator_getKey(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native long RulesOSDDict_Iterator_getValue(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native void RulesOSDDict_Iterator_setValue(long jarg1, RulesOSDDict.Iterator jarg1_, long jarg2, OSDAttributes jarg2_);
  public final static native boolean RulesOSDDict_Iterator_isNot(long jarg1, RulesOSDDict.Iterator jarg1_, long jarg2, RulesOSDDict.Iterator jarg2_);
  public final static native long RulesOSDDict_Iterator_getNextUnchecked(long jarg1, RulesOSDDict.Iterator jarg1_);
  public final static native void RulesOSDDict_removeUnchecked(long jarg1, RulesOSDDict jarg1_, long jarg2, RulesOSDDict.Iterator jarg2_);
  public final static native void RulesOSDDict_putUnchecked(long jarg1, RulesOSDDict jarg1_, long jarg2, long jarg2_, OSDAttributes jarg3);
  public final static native long RulesOSDDict_find(long jarg1, RulesOSDDict jarg1_, long jarg2);
  public final static native void RulesOSDDict_clear(long jarg1, RulesOSDDict jarg1_);
  public final static native long new_RulesOSDDict__SWIG_0();
  public final static native long new_RulesOSDDict__SWIG_1(long jarg1, RulesOSDDict jarg1_);
  public final static native int RulesOSDDict_sizeImpl(long jarg1, RulesOSDDict jarg1_);
  public final static native boolean RulesOSDDict_containsImpl(long jarg1, RulesOSDDict jarg1_, long jarg2);
  public final static native boolean RulesOSDDict_isEmpty(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_begin(long jarg1, RulesOSDDict jarg1_);
  public final static native long RulesOSDDict_end(long jarg1, RulesOSDDict jarg1_);
  public final static native void delete_RulesOSDDict(long jarg1);
  public final static native void delete_RulesOSDDict_Iterator(long jarg1);
  /**
   * OSDAttribute holds an ID, a type int, an enable flag, coordinates, a TextStyle, a ShapeStyle
   * and text; setDefault resets them in place.
   */
  public final static native void OSDAttribute_setDefault(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_uOSDId_set(long jarg1, OSDAttribute jarg1_, long jarg2);
  public final static native long OSDAttribute_uOSDId_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_enumOSDType_set(long jarg1, OSDAttribute jarg1_, int jarg2);
  public final static native int OSDAttribute_enumOSDType_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_bOSDEnable_set(long jarg1, OSDAttribute jarg1_, boolean jarg2);
  public final static native boolean OSDAttribute_bOSDEnable_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struCoordVect_set(long jarg1, OSDAttribute jarg1_, long jarg2, Coordinate2DVect jarg2_);
  public final static native long OSDAttribute_struCoordVect_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struFontStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, TextStyle jarg2_);
  public final static native long OSDAttribute_struFontStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_struShapeStyle_set(long jarg1, OSDAttribute jarg1_, long jarg2, ShapeStyle jarg2_);
  public final static native long OSDAttribute_struShapeStyle_get(long jarg1, OSDAttribute jarg1_);
  public final static native void OSDAttribute_strText_set(long jarg1, OSDAttribute jarg1_, String jarg2);
  public final static native String OSDAttribute_strText_get(long jarg1, OSDAttribute jarg1_);
  public final static native long new_OSDAttribute();
  public final static native void delete_OSDAttribute(long jarg1);
  /**
   * OSDAttributes offers three distinct in-place default setters for delta, measure and
   * intelligent rules, plus one OSDAttributeDict member.
   */
  public final static native void OSDAttributes_setDeltaOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setMeasureOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_setIntelligentOsdDefault(long jarg1, OSDAttributes jarg1_);
  public final static native void OSDAttributes_struOSDAttributeDict_set(long jarg1, OSDAttributes jarg1_, long jarg2, OSDAttributeDict jarg2_);
  public final static native long OSDAttributes_struOSDAttributeDict_get(long jarg1, OSDAttributes jarg1_);
  public final static native long new_OSDAttributes();
  public final static native void delete_OSDAttributes(long jarg1);
  /**
   * OSDInfoParam joins an enable flag with a RulesOSDDict; isValid checks the pair, and get and
   * set take it with a bare trailing address.
   */
  public final static native void OSDInfoParam_bRuleOSDEnable_set(long jarg1, OSDInfoParam jarg1_, boolean jarg2);
  public final static native boolean OSDInfoParam_bRuleOSDEnable_get(long jarg1, OSDInfoParam jarg1_);
  public final static native void OSDInfoParam_struRuleOsdParamDict_set(long jarg1, OSDInfoParam jarg1_, long jarg2, RulesOSDDict jarg2_);
  public final static native long OSDInfoParam_struRuleOsdParamDict_get(long jarg1, OSDInfoParam jarg1_);
  public final static native boolean OSDInfoParam_isValid(long jarg1, OSDInfoParam jarg1_);
  public final static native boolean getMeasureRuleOSDParams(long jarg1, OSDInfoParam jarg1_, long jarg2);
  public final static native boolean setMeasureRuleOSDParams(long jarg1, OSDInfoParam jarg1_, long jarg2);
  public final static native long new_OSDInfoParam();
  public final static native void delete_OSDInfoParam(long jarg1);
  /**
   * ProductionInfo holds four Strings, a shoot time carried as long, and a device state int, with
   * setDefault.
   */
  public final static native void ProductionInfo_setDefault(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strProductor_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strProductor_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevModel_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevModel_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevSerial_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevSerial_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_strDevType_set(long jarg1, ProductionInfo jarg1_, String jarg2);
  public final static native String ProductionInfo_strDevType_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_i64ShootTime_set(long jarg1, ProductionInfo jarg1_, long jarg2);
  public final static native long ProductionInfo_i64ShootTime_get(long jarg1, ProductionInfo jarg1_);
  public final static native void ProductionInfo_enumDevState_set(long jarg1, ProductionInfo jarg1_, int jarg2);
  public final static native int ProductionInfo_enumDevState_get(long jarg1, ProductionInfo jarg1_);
  public final static native long new_ProductionInfo();
  public final static native void delete_ProductionInfo(long jarg1);
  /**
   * OpticsInfo keeps three members as long, one u8 member as short, and a lens model String.
   */
  public final static native void OpticsInfo_uObjectDistanced2_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native long OpticsInfo_uObjectDistanced2_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_uDigitalZoomRatiod1_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native long OpticsInfo_uDigitalZoomRatiod1_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_uFocalDistanced1_set(long jarg1, OpticsInfo jarg1_, long jarg2);
  public final static native long OpticsInfo_uFocalDistanced1_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_u8PixelSize_set(long jarg1, OpticsInfo jarg1_, short jarg2);
  public final static native short OpticsInfo_u8PixelSize_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_strLensModel_set(long jarg1, OpticsInfo jarg1_, String jarg2);
  public final static native String OpticsInfo_strLensModel_get(long jarg1, OpticsInfo jarg1_);
  public final static native void OpticsInfo_setDefault(long jarg1, OpticsInfo jarg1_);
  public final static native long new_OpticsInfo();
  public final static native void delete_OpticsInfo(long jarg1);
  /**
   * The four pointer-cell families share one shape: new_ allocates a cell, assign writes into it,
   * value reads it, copy_ takes a value and returns a cell address, and delete_ releases one.
   * voidpp carries its stored value as a long.
   */
  public final static native void voidpp_assign(long jarg1, long jarg2);
  public final static native long voidpp_value(long jarg1);
  public final static native long new_voidpp();
  public final static native long copy_voidpp(long jarg1);
  public final static native void delete_voidpp(long jarg1);
  /**
   * timetp uses the same cell shape with long values.
   */
  public final static native void timetp_assign(long jarg1, long jarg2);
  public final static native long timetp_value(long jarg1);
  public final static native long new_timetp();
  public final static native long copy_timetp(long jarg1);
  public final static native void delete_timetp(long jarg1);
  /**
   * ucharp reads and writes short values, so 0 to 255 stays positive; copy_ucharp takes the short
   * value itself, not an address.
   */
  public final static native void ucharp_assign(long jarg1, short jarg2);
  public final static native short ucharp_value(long jarg1);
  public final static native long new_ucharp();
  public final static native long copy_ucharp(short jarg1);
  public final static native void delete_ucharp(long jarg1);
  /**
   * intp is the int cell; copy_intp takes the int value and returns a cell address, so a getter
   * that writes through a bare address can be given such a cell.
   */
  public final static native void intp_assign(long jarg1, int jarg2);
  public final static native int intp_value(long jarg1);
  public final static native long new_intp();
  public final static native long copy_intp(int jarg1);
  public final static native void delete_intp(long jarg1);
  /**
   * IntVect is the int vector used by convertTemperatureUnit__SWIG_1, with the same doAdd, doGet,
   * doSet and removal calls as the enum vectors.
   */
  public final static native void IntVect_doAdd__SWIG_0(long jarg1, IntVect jarg1_, int jarg2);
  public final static native void IntVect_doAdd__SWIG_1(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doSize(long jarg1, IntVect jarg1_);
  public final static native int IntVect_doGet(long jarg1, IntVect jarg1_, int jarg2);
  public final static native int IntVect_doSet(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doRemove(long jarg1, IntVect jarg1_, int jarg2);
  public final static native void IntVect_doRemoveRange(long jarg1, IntVect jarg1_, int jarg2, int jarg3);
  public final static native int IntVect_doCapacity(long jarg1, IntVect jarg1_);
  public final static native void IntVect_doReserve(long jarg1, IntVect jarg1_, int jarg2);
  public final static native boolean IntVect_isEmpty(long jarg1, IntVect jarg1_);
  public final static native void IntVect_clear(long jarg1, IntVect jarg1_);
  public final static native long new_IntVect__SWIG_0();
  public final static native long new_IntVect__SWIG_1(long jarg1, IntVect jarg1_);
  public final static native long new_IntVect__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_IntVect(long jarg1);
  /**
   * IntVectPtr cells hold an IntVect; assign takes two guarded pairs, and delete_IntVectPtr,
   * unlike other delete_ calls, also takes the proxy.
   */
  public final static native void IntVectPtr_assign(long jarg1, IntVect jarg1_, long jarg2, IntVect jarg2_);
  public final static native long IntVectPtr_value(long jarg1, IntVect jarg1_);
  public final static native long new_IntVectPtr();
  public final static native long copy_IntVectPtr(long jarg1, IntVect jarg1_);
  public final static native void delete_IntVectPtr(long jarg1, IntVect jarg1_);
  /**
   * kAbsoluteZeroTemp is read as a float, not an int or a scaled value like the temperature
   * members elsewhere.
   */
  public final static native float kAbsoluteZeroTemp_get();
  /**
   * The invalid sentinels come in two widths: an int one for signed members and a long one for
   * members carried as long, so compare each value with the sentinel of its own width.
   */
  public final static native int ki32Invalid_get();
  public final static native long ku32Invalid_get();
  /**
   * Rule limits come as Min and Max pairs for IDs plus separate count limits, all read as long, so
   * a loop bound built from them must use long arithmetic.
   */
  public final static native long kuRuleNameLenMax_get();
  public final static native long kuTempRuleIdMin_get();
  public final static native long kuTempRuleIdMax_get();
  public final static native long kuTempRuleCntMax_get();
  public final static native long kuColorAlarmCnt_get();
  public final static native long kuIntelligentRuleIdMin_get();
  public final static native long kuIntelligentRuleIdMax_get();
  public final static native long kuArithRuleIdMin_get();
  public final static native long kuArithRuleIdMax_get();
  public final static native long kuIntelligentRuleCntMax_get();
  /**
   * Log limits are read as long values; the log setup itself is set through the setLogConfig
   * overloads.
   */
  public final static native long kuPerLogFileMaxSize_get();
  public final static native long kuLogFileMaxCnt_get();
  /**
   * The arithmetic rule result bounds are ints, so they are signed, unlike the long ID bounds
   * around them.
   */
  public final static native int kiArithRuleResultMax_get();
  public final static native int kiArithRuleResultMin_get();
  public final static native long kuArithRuleIdCntMax_get();
  /**
   * This constant returns a String; nothing here promises the same String object on each call, so
   * compare it with equals rather than ==.
   */
  public final static native String kZaltaLioProductor_get();
  /**
   * Name-length limits for measure rules, delta rules and rules in general are separate constants,
   * so each check should use the one for its own rule type.
   */
  public final static native long kMeasureRuleNameMaxLength_get();
  /**
   * Insulation temperature bounds are ints in Max and Min pairs, and the ratio maximum beside them
   * is a long.
   */
  public final static native int kiInsulationIndoorTempd3Max_get();
  public final static native int kiInsulationIndoorTempd3Min_get();
  public final static native int kiInsulationOutdoorTempd3Max_get();
  public final static native int kiInsulationOutdoorTempd3Min_get();
  public final static native long kuInsulationRatiod3Max_get();
  public final static native long kDeltaRuleNameMaxLength_get();
  /**
   * The text remark length limit is read as a long, like the other counts here.
   */
  public final static native long kuTextRemarkMaxLen_get();
}
