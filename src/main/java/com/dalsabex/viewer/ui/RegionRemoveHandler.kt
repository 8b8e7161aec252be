/*
 * Removes the entry for the index, shows progress, re-applies the preset from the rotation angle
 * and hides every region view.
 */
package com.dalsabex.viewer.ui

internal class RegionRemoveHandler(private val fragment: PreviewFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        fragment.getRegionBeanMap().remove(index)
        fragment.setShowProgress(true)
        fragment.setPresetIndex(fragment.getRotationAngle())
        fragment.getBinding().rectangleContainer.setAllRegionViewShow(false)
    }
}
