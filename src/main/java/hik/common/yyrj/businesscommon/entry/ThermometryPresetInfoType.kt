/*
 * Maps the two thermometry rule types to the integers 0 and 1 and back.
 */
package hik.common.yyrj.businesscommon.entry

public enum class ThermometryPresetInfoType(val value: Int) : IEnum<ThermometryPresetInfoType> {
    //点测温 0
    IxsavelPresetInfoTypePoint(0),
    //框测温 1
    IxsavelPresetInfoTypeFrame(1);
    /**
     * The result depends only on jsonEnum, not on the receiver, so
     * IxsavelPresetInfoTypePoint.deserialize(1) returns IxsavelPresetInfoTypeFrame.
     */
    override fun deserialize(jsonEnum:Int): ThermometryPresetInfoType{
        // Any value other than 0 or 1 throws IllegalArgumentException.
        return when (jsonEnum) {
            0->IxsavelPresetInfoTypePoint
            1->IxsavelPresetInfoTypeFrame
            else -> throw  IllegalArgumentException("There is not enum names with [" + jsonEnum + "] of type Gender exists! ")
        }
    }

    override fun serialize(): Int {
        return this.value
    }
}
