/*
 * Base fragment that inflates a data-binding layout chosen by each subclass and gives subclasses a
 * Gson instance set up for the thermal enum types. onCreate builds gson before any view exists.
 * onCreateView then inflates the layout from getLayoutId, ties the binding to the view lifecycle
 * and returns its root. Subclasses may use gson from onCreate onward, but may use binding only
 * once onCreateView has run.
 */
package app.thermal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hik.common.yyrj.businesscommon.entry.EnumTypeAdapter
import hik.common.yyrj.businesscommon.entry.PresetInfoActionType
import hik.common.yyrj.businesscommon.entry.PresetInfoActionType_1_6
import hik.common.yyrj.businesscommon.entry.Palette
import hik.common.yyrj.businesscommon.entry.Palette_1_6
import hik.common.yyrj.businesscommon.entry.ThermalMode
import hik.common.yyrj.businesscommon.entry.ThermalMode_1_6
import hik.common.yyrj.businesscommon.entry.ThermometryPresetInfoType
import hik.common.yyrj.businesscommon.entry.ThermometryPresetInfoType_1_6
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType_1_6

abstract class BaseBindingFragment<TBinding : ViewDataBinding> : SystemUiFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: TBinding
    /**
     * Rebuilt on every onCreate, so a fragment recreated by the system gets a new instance with
     * the same adapters.
     */
    protected lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // serializeNulls makes null fields appear in the JSON as explicit nulls instead of being
        // dropped. Each enum type, in both its plain and _1_6 form, gets its own EnumTypeAdapter
        // built with one of its constants. registerTypeAdapter binds each adapter to that exact
        // class only.
        gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(
                ThermometryUnitType::class.java,
                EnumTypeAdapter(ThermometryUnitType.IxsavelUnitTypeCelsius)
            )
            .registerTypeAdapter(
                ThermometryPresetInfoType::class.java,
                EnumTypeAdapter(ThermometryPresetInfoType.IxsavelPresetInfoTypePoint)
            )
            .registerTypeAdapter(
                PresetInfoActionType::class.java, EnumTypeAdapter(
                    PresetInfoActionType.MODIFY
                )
            )
            .registerTypeAdapter(Palette::class.java, EnumTypeAdapter(Palette.IronRed2))
            .registerTypeAdapter(ThermalMode::class.java, EnumTypeAdapter(ThermalMode.MODE_THERMAL))


            .registerTypeAdapter(
                ThermometryUnitType_1_6::class.java,
                EnumTypeAdapter(ThermometryUnitType_1_6.IxsavelUnitTypeCelsius)
            )
            .registerTypeAdapter(
                ThermometryPresetInfoType_1_6::class.java,
                EnumTypeAdapter(ThermometryPresetInfoType_1_6.IxsavelPresetInfoTypePoint)
            )
            .registerTypeAdapter(
                PresetInfoActionType_1_6::class.java, EnumTypeAdapter(
                    PresetInfoActionType_1_6.MODIFY
                )
            )
            .registerTypeAdapter(Palette_1_6::class.java, EnumTypeAdapter(Palette_1_6.IronRed2))
            .registerTypeAdapter(ThermalMode_1_6::class.java, EnumTypeAdapter(ThermalMode_1_6.MODE_THERMAL))
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself, and a view cannot be given a second parent.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // LiveData bound in the layout follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Layout inflated in onCreateView; it must be a data-binding layout whose generated class is
     * TBinding, or assigning the inflated binding fails with a cast error.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

}
