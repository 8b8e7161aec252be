/*
 * Lists error codes as singleton objects, each with an explicit integer code, and maps a code back
 * to its object through swigToEnum.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

public final class TACode {
  /**
   * Codes are set explicitly and leave gaps between groups, for example 20484 is followed by
   * 20580, so no constant's position in the array equals its code.
   */
  public final static TACode TAErrorStart = new TACode("TAErrorStart", 20480);
  public final static TACode TAErrorMeasure = new TACode("TAErrorMeasure", 20481);
  public final static TACode TAErrorInvalidRaw = new TACode("TAErrorInvalidRaw", 20482);
  public final static TACode TAErrorInitialization = new TACode("TAErrorInitialization", 20483);
  public final static TACode TAErrorClone = new TACode("TAErrorClone", 20484);
  public final static TACode TAErrorCalibFile = new TACode("TAErrorCalibFile", 20580);
  public final static TACode TAErrorAddLines = new TACode("TAErrorAddLines", 20581);
  public final static TACode TAErrorAmbientTemp = new TACode("TAErrorAmbientTemp", 20582);
  public final static TACode TAErrorHumidity = new TACode("TAErrorHumidity", 20583);
  public final static TACode TAErrorOpticalTransmittance = new TACode("TAErrorOpticalTransmittance", 20584);
  public final static TACode TAErrorOpticalTemp = new TACode("TAErrorOpticalTemp", 20585);
  public final static TACode TAErrorSensorType = new TACode("TAErrorSensorType", 20586);
  public final static TACode TAErrorSensorParams = new TACode("TAErrorSensorParams", 20587);
  public final static TACode TAErrorTempVersion = new TACode("TAErrorTempVersion", 20588);
  public final static TACode TAErrorOpticalZoom = new TACode("TAErrorOpticalZoom", 20589);
  public final static TACode TAErrorTempDriftType = new TACode("TAErrorTempDriftType", 20590);
  public final static TACode TAErrorLensCalibParams = new TACode("TAErrorLensCalibParams", 20591);
  public final static TACode TAErrorSSEParams = new TACode("TAErrorSSEParams", 20592);
  public final static TACode TAErrorEmissivityTagParams = new TACode("TAErrorEmissivityTagParams", 20593);
  public final static TACode TAErrorRuleCoordinate = new TACode("TAErrorRuleCoordinate", 20679);
  public final static TACode TAErrorEmissivity = new TACode("TAErrorEmissivity", 20680);
  public final static TACode TAErrorDistance = new TACode("TAErrorDistance", 20681);
  public final static TACode TAErrorReflectTemp = new TACode("TAErrorReflectTemp", 20682);
  public final static TACode TAErrorRuleType = new TACode("TAErrorRuleType", 20683);
  public final static TACode TAErrorEnd = new TACode("TAErrorEnd", 24575);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Every code here is far above the array length of 25, so the indexed check always fails and
   * lookup is a linear scan; for example 20582 matches at position 7 and returns
   * TAErrorAmbientTemp, while 20485 matches nothing and throws IllegalArgumentException.
   */
  public static TACode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TACode.class + " with value " + swigValue);
  }

  private TACode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Each call sets swigNext one above the code given, then swigNext's own initializer, which runs
   * after the constants, puts it back to 0.
   */
  private TACode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of another constant so two names can share one value.
   */
  private TACode(String swigName, TACode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Filled in declaration order with 25 entries after all constants exist, so it holds no nulls.
   */
  private static TACode[] swigValues = { TAErrorStart, TAErrorMeasure, TAErrorInvalidRaw, TAErrorInitialization, TAErrorClone, TAErrorCalibFile, TAErrorAddLines, TAErrorAmbientTemp, TAErrorHumidity, TAErrorOpticalTransmittance, TAErrorOpticalTemp, TAErrorSensorType, TAErrorSensorParams, TAErrorTempVersion, TAErrorOpticalZoom, TAErrorTempDriftType, TAErrorLensCalibParams, TAErrorSSEParams, TAErrorEmissivityTagParams, TAErrorRuleCoordinate, TAErrorEmissivity, TAErrorDistance, TAErrorReflectTemp, TAErrorRuleType, TAErrorEnd };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
