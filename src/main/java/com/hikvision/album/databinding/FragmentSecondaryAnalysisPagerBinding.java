/*
 * Declares typed references to the views of the secondary-analysis pager layout, including several
 * chart views, two RecyclerViews, a ViewPager2 and eleven nested bindings for included parts of
 * the layout. A subclass passes all references to the single constructor, which stores each one in
 * a final field, and implements setViewModel; getViewModel only reads the value it stored. The
 * static inflate and bind methods resolve the concrete binding from this layout's id and cast it
 * to this type. The overloads without a component use the app-wide default from DataBindingUtil.
 */
package com.hikvision.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.hikvision.album.pdf.chart.FFTChart;
import com.hikvision.album.pdf.chart.PRPDChart;
import com.hikvision.album.pdf.chart.TimeDomainChart;

import offline.OfflineThermalViewModel;

import hik.business.yyrj.offlinethermal.databinding.ItemCoverBaseInfoPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemLdCoverPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdCoverPartBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfDischargeTypeBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfFileInfoPdBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfLeakDetailBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemPdfPdInfoBinding;
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding;

public abstract class FragmentSecondaryAnalysisPagerBinding extends ViewDataBinding {
    /**
     * baseInfo and the other fields typed as binding classes wrap included layouts; their inner
     * views are reached through that nested binding, not directly through this one.
     */
    @NonNull
    public final ItemCoverBaseInfoPartBinding baseInfo;
    /**
     * cancelBtn and savePdf are plain ImageViews, and nothing in this binding registers listeners,
     * so any click handling must be attached by the caller.
     */
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final ImageView centerTempIcon;
    /**
     * chart is a LineChart from the MPAndroidChart library, while fftChart, prpdChart and
     * timeDomainChart are the app's own chart classes.
     */
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ItemPdfDischargeTypeBinding dischargeType;
    /**
     * Typed as TextView, so it accepts any TextView subclass, such as an EditText.
     */
    @NonNull
    public final TextView etDesc;
    @NonNull
    public final FFTChart fftChart;
    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing, but it is kept
     * here like any other view with an id.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout historyCurveContainer;
    @NonNull
    public final ConstraintLayout imgLinear;
    @NonNull
    public final ImageView ivLdPic;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivLogoHistory;
    @NonNull
    public final ImageView ivLogoLd;
    @NonNull
    public final ImageView ivLogoPd;
    @NonNull
    public final ImageView ivLogoText;
    @NonNull
    public final ImageView ivPdPic;
    @NonNull
    public final ImageView ivThermalPdf;
    @NonNull
    public final ImageView ivVisPdf;
    /**
     * layoutCenterTemp, layoutHeightTemp and layoutLowTemp are three separate instances of the
     * same binding type, one per included copy of that layout, so each exposes its own set of
     * views.
     */
    @NonNull
    public final ItemTempCurveViewBinding layoutCenterTemp;
    @NonNull
    public final ItemTempCurveViewBinding layoutHeightTemp;
    @NonNull
    public final ItemTempCurveViewBinding layoutLowTemp;
    @NonNull
    public final ItemLdCoverPartBinding ldCover;
    @NonNull
    public final ItemPdfFileInfoBinding ldFileInfo;
    @NonNull
    public final ItemPdfLeakDetailBinding leakDetail;
    /**
     * The line* fields are plain View references, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View lineMesureSSelf;
    @NonNull
    public final View lineNotesLdPdf;
    @NonNull
    public final View lineNotesPdPdf;
    @NonNull
    public final View lineNotesPdf;
    @NonNull
    public final View lineParametreS;
    @NonNull
    public final View lineParametreSSelf;
    /**
     * llDate1 to llDate6 and tvDate1 to tvDate6 form six numbered pairs; there is no array, so
     * code that fills them by index must map index n to the two fields with suffix n.
     */
    @NonNull
    public final RelativeLayout llDate1;
    @NonNull
    public final RelativeLayout llDate2;
    @NonNull
    public final RelativeLayout llDate3;
    @NonNull
    public final RelativeLayout llDate4;
    @NonNull
    public final RelativeLayout llDate5;
    @NonNull
    public final RelativeLayout llDate6;
    @NonNull
    public final LinearLayout llLinechart;
    @NonNull
    public final ConstraintLayout llPdfContainer;
    @NonNull
    public final ConstraintLayout llPdfLdContainer;
    @NonNull
    public final ConstraintLayout llPdfPdContainer;
    @NonNull
    public final ImageView maxTempIcon;
    @NonNull
    public final ImageView minTempIcon;
    @NonNull
    public final TextView onlineTopBarTitle;
    @NonNull
    public final ConstraintLayout pagerItemPdf;
    @NonNull
    public final LinearLayout parentContainer;
    @NonNull
    public final ItemPdCoverPartBinding pdCover;
    @NonNull
    public final ItemPdfFileInfoPdBinding pdFileInfo;
    @NonNull
    public final ItemPdfPdInfoBinding pdInfo;
    @NonNull
    public final PRPDChart prpdChart;
    /**
     * Two separate RecyclerViews; each needs its own adapter and layout manager before it shows
     * any items.
     */
    @NonNull
    public final RecyclerView recycleLeftPdf;
    @NonNull
    public final RecyclerView recycleRightPdf;
    @NonNull
    public final TextView reportTitle;
    @NonNull
    public final TextView reportTitle11;
    @NonNull
    public final ConstraintLayout rlPdfCover;
    @NonNull
    public final LinearLayout rlVis;
    @NonNull
    public final LinearLayout rlVis2;
    @NonNull
    public final ImageView savePdf;
    @NonNull
    public final TimeDomainChart timeDomainChart;
    @NonNull
    public final FrameLayout topBar;
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvDate3;
    @NonNull
    public final TextView tvDate4;
    @NonNull
    public final TextView tvDate5;
    @NonNull
    public final TextView tvDate6;
    @NonNull
    public final TextView tvFFTChart;
    @NonNull
    public final TextView tvLdDesc;
    @NonNull
    public final TextView tvMesures;
    @NonNull
    public final TextView tvNotesLdPdf;
    @NonNull
    public final TextView tvNotesPdPdf;
    @NonNull
    public final TextView tvNotesPdf;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvPageLd;
    @NonNull
    public final TextView tvPagePd;
    @NonNull
    public final TextView tvParametres;
    @NonNull
    public final TextView tvPdDesc;
    @NonNull
    public final TextView tvPrpd;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvThermalName;
    @NonNull
    public final TextView tvTimeDomain;
    @NonNull
    public final TextView tvVisTime;
    @NonNull
    public final TextView tvpage;
    /**
     * A ViewPager2 shows one page at a time from the adapter the caller sets on it.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected OfflineThermalViewModel mViewModel;

    /**
     * Every argument is stored unchanged in the final field of the same name. Parameters follow
     * field order, which is sorted by name with upper case before lower case (tvVisTime comes
     * before tvpage). Many neighbouring parameters share a type, such as the long runs of
     * TextView, so a subclass that swaps two of them still compiles but wires the wrong views.
     */
    protected FragmentSecondaryAnalysisPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemCoverBaseInfoPartBinding baseInfo, ImageView cancelBtn,
        ImageView centerTempIcon, LineChart chart, ItemPdfDischargeTypeBinding dischargeType,
        TextView etDesc, FFTChart fftChart, Guideline guideline,
        ConstraintLayout historyCurveContainer, ConstraintLayout imgLinear, ImageView ivLdPic,
        ImageView ivLogo, ImageView ivLogoHistory, ImageView ivLogoLd, ImageView ivLogoPd,
        ImageView ivLogoText, ImageView ivPdPic, ImageView ivThermalPdf, ImageView ivVisPdf,
        ItemTempCurveViewBinding layoutCenterTemp, ItemTempCurveViewBinding layoutHeightTemp,
        ItemTempCurveViewBinding layoutLowTemp, ItemLdCoverPartBinding ldCover,
        ItemPdfFileInfoBinding ldFileInfo, ItemPdfLeakDetailBinding leakDetail,
        View lineMesureSSelf, View lineNotesLdPdf, View lineNotesPdPdf, View lineNotesPdf,
        View lineParametreS, View lineParametreSSelf, RelativeLayout llDate1,
        RelativeLayout llDate2, RelativeLayout llDate3, RelativeLayout llDate4,
        RelativeLayout llDate5, RelativeLayout llDate6, LinearLayout llLinechart,
        ConstraintLayout llPdfContainer, ConstraintLayout llPdfLdContainer,
        ConstraintLayout llPdfPdContainer, ImageView maxTempIcon, ImageView minTempIcon,
        TextView onlineTopBarTitle, ConstraintLayout pagerItemPdf, LinearLayout parentContainer,
        ItemPdCoverPartBinding pdCover, ItemPdfFileInfoPdBinding pdFileInfo,
        ItemPdfPdInfoBinding pdInfo, PRPDChart prpdChart, RecyclerView recycleLeftPdf,
        RecyclerView recycleRightPdf, TextView reportTitle, TextView reportTitle11,
        ConstraintLayout rlPdfCover, LinearLayout rlVis, LinearLayout rlVis2, ImageView savePdf,
        TimeDomainChart timeDomainChart, FrameLayout topBar, TextView tvDate1, TextView tvDate2,
        TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvDate6,
        TextView tvFFTChart, TextView tvLdDesc, TextView tvMesures, TextView tvNotesLdPdf,
        TextView tvNotesPdPdf, TextView tvNotesPdf, TextView tvPage, TextView tvPageLd,
        TextView tvPagePd, TextView tvParametres, TextView tvPdDesc, TextView tvPrpd,
        TextView tvTemp, TextView tvThermalName, TextView tvTimeDomain, TextView tvVisTime,
        TextView tvpage, ViewPager2 viewPager) {
        // The base constructor has to run before any field is assigned; it receives the root and
        // the local field count used for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfo = baseInfo;
        this.cancelBtn = cancelBtn;
        this.centerTempIcon = centerTempIcon;
        this.chart = chart;
        this.dischargeType = dischargeType;
        this.etDesc = etDesc;
        this.fftChart = fftChart;
        this.guideline = guideline;
        this.historyCurveContainer = historyCurveContainer;
        this.imgLinear = imgLinear;
        this.ivLdPic = ivLdPic;
        this.ivLogo = ivLogo;
        this.ivLogoHistory = ivLogoHistory;
        this.ivLogoLd = ivLogoLd;
        this.ivLogoPd = ivLogoPd;
        this.ivLogoText = ivLogoText;
        this.ivPdPic = ivPdPic;
        this.ivThermalPdf = ivThermalPdf;
        this.ivVisPdf = ivVisPdf;
        this.layoutCenterTemp = layoutCenterTemp;
        this.layoutHeightTemp = layoutHeightTemp;
        this.layoutLowTemp = layoutLowTemp;
        this.ldCover = ldCover;
        this.ldFileInfo = ldFileInfo;
        this.leakDetail = leakDetail;
        this.lineMesureSSelf = lineMesureSSelf;
        this.lineNotesLdPdf = lineNotesLdPdf;
        this.lineNotesPdPdf = lineNotesPdPdf;
        this.lineNotesPdf = lineNotesPdf;
        this.lineParametreS = lineParametreS;
        this.lineParametreSSelf = lineParametreSSelf;
        this.llDate1 = llDate1;
        this.llDate2 = llDate2;
        this.llDate3 = llDate3;
        this.llDate4 = llDate4;
        this.llDate5 = llDate5;
        this.llDate6 = llDate6;
        this.llLinechart = llLinechart;
        this.llPdfContainer = llPdfContainer;
        this.llPdfLdContainer = llPdfLdContainer;
        this.llPdfPdContainer = llPdfPdContainer;
        this.maxTempIcon = maxTempIcon;
        this.minTempIcon = minTempIcon;
        this.onlineTopBarTitle = onlineTopBarTitle;
        this.pagerItemPdf = pagerItemPdf;
        this.parentContainer = parentContainer;
        this.pdCover = pdCover;
        this.pdFileInfo = pdFileInfo;
        this.pdInfo = pdInfo;
        this.prpdChart = prpdChart;
        this.recycleLeftPdf = recycleLeftPdf;
        this.recycleRightPdf = recycleRightPdf;
        this.reportTitle = reportTitle;
        this.reportTitle11 = reportTitle11;
        this.rlPdfCover = rlPdfCover;
        this.rlVis = rlVis;
        this.rlVis2 = rlVis2;
        this.savePdf = savePdf;
        this.timeDomainChart = timeDomainChart;
        this.topBar = topBar;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvDate4 = tvDate4;
        this.tvDate5 = tvDate5;
        this.tvDate6 = tvDate6;
        this.tvFFTChart = tvFFTChart;
        this.tvLdDesc = tvLdDesc;
        this.tvMesures = tvMesures;
        this.tvNotesLdPdf = tvNotesLdPdf;
        this.tvNotesPdPdf = tvNotesPdPdf;
        this.tvNotesPdf = tvNotesPdf;
        this.tvPage = tvPage;
        this.tvPageLd = tvPageLd;
        this.tvPagePd = tvPagePd;
        this.tvParametres = tvParametres;
        this.tvPdDesc = tvPdDesc;
        this.tvPrpd = tvPrpd;
        this.tvTemp = tvTemp;
        this.tvThermalName = tvThermalName;
        this.tvTimeDomain = tvTimeDomain;
        this.tvVisTime = tvVisTime;
        this.tvpage = tvpage;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete subclass, which decides whether setting the view model schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable OfflineThermalViewModel viewModel);

    @Nullable
    public OfflineThermalViewModel getViewModel() {
        // Returns the stored reference as is; this binding holds the view model but never creates
        // one.
        return mViewModel;
    }

    @NonNull
    public static FragmentSecondaryAnalysisPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result is the same as calling the
        // four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSecondaryAnalysisPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondaryAnalysisPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal looks up the concrete binding for the layout id and returns it as a
        // ViewDataBinding; the cast to this abstract type holds because that id belongs to this
        // layout.
        return (FragmentSecondaryAnalysisPagerBinding)ViewDataBinding.inflateInternal(inflater, album.LayoutIds.fragmentSecondaryAnalysisPager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSecondaryAnalysisPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above with a null parent and attachToRoot false, using the given
        // component.
        return (FragmentSecondaryAnalysisPagerBinding)ViewDataBinding.<FragmentSecondaryAnalysisPagerBinding>inflateInternal(inflater, album.LayoutIds.fragmentSecondaryAnalysisPager, null, false, bindingComponent);
    }

    public static FragmentSecondaryAnalysisPagerBinding bind(@NonNull View view) {
        // The view passed in should be the root of this layout, because bind maps it with this
        // layout's id and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecondaryAnalysisPagerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The inherited bind takes the component first and the view second, the reverse of this
        // method's parameter order.
        return (FragmentSecondaryAnalysisPagerBinding)bind(bindingComponent, view, album.LayoutIds.fragmentSecondaryAnalysisPager);
    }
}
