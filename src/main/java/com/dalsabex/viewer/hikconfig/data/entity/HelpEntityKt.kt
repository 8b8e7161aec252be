/*
 * Builds the help topic list and each topic's step list for a device module. getHelpConfig gives
 * the topics in display order, putting manual focus first only when the module id is in
 * FirmwareUpgradeHelper's upgradable or Tj list. getHelpDetailConfig turns a chosen HelpType into
 * its ordered steps, each a string resource with an optional drawable. The two functions read the
 * same two id lists on their own, so they need not be called in any order.
 */
@file:JvmName("HelpEntityKt")

package com.dalsabex.viewer.hikconfig.data.entity

import app.device2.FirmwareUpgradeHelper
import app.resources.ids.DrawableIds
import com.dalsabex.viewer.R

/**
 * Returns a new mutable list on each call, typed as a read-only List; the order of the adds is the
 * display order.
 */
fun getHelpConfig(moduleId:String):List<HelpEntity>{
    val helper: FirmwareUpgradeHelper = FirmwareUpgradeHelper
    val ids = helper.moduleIdsUpgradable
    // Membership is an exact match on moduleId; an id found only in moduleIdsTj gives isUpgradable
    // false and isMagTj true, which still adds the focus topic.
    val isUpgradable = ids.contains(moduleId)

    val magTj = helper.moduleIdsTj
    val isMagTj = magTj.contains(moduleId)

    var helps = mutableListOf<HelpEntity>()
    // Manual focus goes first, so a listed module gets nine topics and any other module gets
    // eight.
    if(isUpgradable || isMagTj){
        helps.add(HelpEntity(HelpType.MANU_FOCUS,R.string.QSGManualFocusingTitle))
    }
    // These eight topics are added for every module, and only IMAGE_CONTROL, the last, has isLast
    // set to true.
    helps.addAll(
        listOf(
            HelpEntity(HelpType.TEMP_MEASURE,R.string.QSGTempMeasurementTitle),
            HelpEntity(HelpType.VISIBLE_LIGHT,R.string.VisibleLight),
            HelpEntity(HelpType.PSEUDO,R.string.QSGColrModeTitle),
            HelpEntity(HelpType.TEMP_PARA,R.string.QSGTempMeasurementParameterTitle),
            HelpEntity(HelpType.TEMP_ADJUST,R.string.QSGAgcTitle),
            HelpEntity(HelpType.ADJUST,R.string.QSGCalibrationTitle),
            HelpEntity(HelpType.EXPORT_REPORT,R.string.QSGReportTitle),
            HelpEntity(HelpType.IMAGE_CONTROL,R.string.HMVImage,true)
        )
    )
    return helps
}


/**
 * The when is an expression over every HelpType constant, so adding a constant fails to compile
 * until a branch is added here; moduleId only affects MANU_FOCUS.
 */
fun getHelpDetailConfig(type: HelpType,moduleId: String):List<HelpDetailEntry>{
    return when(type){
        HelpType.MANU_FOCUS -> {
            val helper: FirmwareUpgradeHelper = FirmwareUpgradeHelper

            val ids = helper.moduleIdsUpgradable
            val isUpgradable = ids.contains(moduleId)

            val magTj = helper.moduleIdsTj
            val isMagTj = magTj.contains(moduleId)
            // Upgradable takes priority over Tj: a module in both lists gets the upgradable image,
            // and one in neither gets the default image even though getHelpConfig does not list
            // this topic for it.
            listOf(
                HelpDetailEntry(R.string.QSGManualFocusing,
                    if(isUpgradable)
                        DrawableIds.helpManualFocusUpgradable
                    else
                        if(isMagTj) DrawableIds.helpManualFocusTj else DrawableIds.helpManualFocusDefault
                )
            )
        }
        HelpType.TEMP_MEASURE -> listOf(
            HelpDetailEntry(R.string.QSGTempMeasurementOne,DrawableIds.helpTempMeasurementOne),
            HelpDetailEntry(R.string.QSGTempMeasurementTwo,DrawableIds.helpTempMeasurementTwo),
            HelpDetailEntry(R.string.QSGTempMeasurementThree,DrawableIds.helpTempMeasurementThree),
            HelpDetailEntry(R.string.QSGTempMeasurementFour,DrawableIds.helpTempMeasurementFour),
            HelpDetailEntry(R.string.QSGTempMeasurementFive,DrawableIds.helpTempMeasurementFive),
        )
        // Entries built without a drawable, such as this second step, keep image null, and no
        // branch sets note.
        HelpType.VISIBLE_LIGHT -> listOf(
            HelpDetailEntry(R.string.QSGVisibleLightOne,DrawableIds.helpVisibleLightOne),
            HelpDetailEntry(R.string.QSGVisibleLightTwo),
        )
        HelpType.PSEUDO ->  listOf(
            HelpDetailEntry(R.string.QSGColrModeOne,),
            HelpDetailEntry(R.string.QSGColrModeTwo,DrawableIds.helpColorModeTwo),
        )
        HelpType.TEMP_PARA -> listOf(
            HelpDetailEntry(R.string.HMVQSGParammeterStep1,DrawableIds.helpParameterStep1),
            HelpDetailEntry(R.string.QSGTempMeasurementParameterTwo,DrawableIds.helpParameterTwo),
            HelpDetailEntry(R.string.QSGTempMeasurementParameterThree,DrawableIds.helpParameterThree),
            HelpDetailEntry(R.string.QSGTempMeasurementParameterFourV2,DrawableIds.helpParameterFourV2),
            HelpDetailEntry(R.string.QSGTempMeasurementParameterFive,DrawableIds.helpParameterFive),
        )
        HelpType.TEMP_ADJUST -> listOf(
            HelpDetailEntry(R.string.QSGAGCStep1,DrawableIds.helpAgcStep1),
            HelpDetailEntry(R.string.QSGAGCStep2,),
            HelpDetailEntry(R.string.QSGAGCStep3,DrawableIds.helpAgcStep3),
        )
        HelpType.ADJUST -> listOf(
            HelpDetailEntry(R.string.HMVQSGCalibrationStep1,DrawableIds.helpCalibrationStep1),
            HelpDetailEntry(R.string.HMVQSGCalibrationStep2,DrawableIds.helpCalibrationStep2),
        )
        HelpType.EXPORT_REPORT -> listOf(
            HelpDetailEntry(R.string.HMVQSGReportStep1,),
            HelpDetailEntry(R.string.HMVQSGReportStep2,DrawableIds.helpReportStep2),
            HelpDetailEntry(R.string.HMVQSGReportStep3,),
        )
        HelpType.IMAGE_CONTROL -> listOf(
            HelpDetailEntry(R.string.HMVQSGImage,DrawableIds.helpImage),
            HelpDetailEntry(R.string.HMVQSGBrightness,DrawableIds.helpBrightness),
            HelpDetailEntry(R.string.HMVQSGContrast,DrawableIds.helpContrast),
            HelpDetailEntry(R.string.HMVQSGSharpness,DrawableIds.helpSharpness),
            HelpDetailEntry(R.string.HMVQSGColorDistribution,DrawableIds.helpColorDistribution),
        )
    }
}
