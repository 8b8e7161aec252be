/*
 * Maps the three temperature units, Celsius, Fahrenheit and Kelvin, to codes 0 to 2; serialize
 * returns the code and deserialize turns a code back into its unit.
 */
package hik.common.yyrj.businesscommon.entry

enum class ThermometryUnitType(val value: Int) : IEnum<ThermometryUnitType> {
    // 摄氏度
    IxsavelUnitTypeCelsius(0),

    // 华氏度
    IxsavelUnitTypeFahrenheit(1),


    // 开尔文
    IxsavelUnitTypeKelvin(2);

    override fun serialize(): Int {
        return value
    }

    /**
     * The result does not depend on the receiver; a code outside 0..2, such as -1, throws.
     */
    override fun deserialize(jsonEnum: Int): ThermometryUnitType {
        return when (jsonEnum) {
            IxsavelUnitTypeCelsius.value -> IxsavelUnitTypeCelsius

            IxsavelUnitTypeFahrenheit.value -> IxsavelUnitTypeFahrenheit

            IxsavelUnitTypeKelvin.value -> IxsavelUnitTypeKelvin

            else -> throw IllegalArgumentException("There is not enum names with [" + jsonEnum + "] of type Gender " +
                    "exists! ")
        }
    }
}
