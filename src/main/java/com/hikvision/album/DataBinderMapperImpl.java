/*
 * Resolves Android data binding requests for this module's 24 layouts and turns binding-resource
 * ids back into property names. getLayoutId turns a layout tag string such as
 * "layout/rv_item_album_0" into a LayoutIds value. getDataBinder maps that value through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24, checks that the view's tag matches the
 * expected string, and builds the matching binding class. Both lookups are static tables filled
 * once when their class is initialised and only read afterwards, so the methods need no call
 * order. collectDependencies lists the mappers of other modules, whose bindings are resolved
 * alongside these.
 */
package com.hikvision.album;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hikvision.album.databinding.AlbumHorizontalForPreviewFragmentBindingImpl;
import com.hikvision.album.databinding.AlbumHorizontalFragmentBindingImpl;
import com.hikvision.album.databinding.EmptyFooterBindingImpl;
import com.hikvision.album.databinding.FragmentAlbumManagerBindingImpl;
import com.hikvision.album.databinding.FragmentGalleryBindingImpl;
import com.hikvision.album.databinding.FragmentHistoryCoverItemBindingImpl;
import com.hikvision.album.databinding.FragmentLdCoverItemBindingImpl;
import com.hikvision.album.databinding.FragmentLdPagerItemBindingImpl;
import com.hikvision.album.databinding.FragmentPdCoverItemBindingImpl;
import com.hikvision.album.databinding.FragmentPdPagerItemBindingImpl;
import com.hikvision.album.databinding.FragmentFendetroDirBindingImpl;
import com.hikvision.album.databinding.FragmentSecondaryAnalysisPagerBindingImpl;
import com.hikvision.album.databinding.PagerItemLdBindingImpl;
import com.hikvision.album.databinding.PagerItemPdBindingImpl;
import com.hikvision.album.databinding.PagerItemPictureBindingImpl;
import com.hikvision.album.databinding.PagerItemVideoBindingImpl;
import com.hikvision.album.databinding.RemoteAlbumHorizontalFragmentBindingImpl;
import com.hikvision.album.databinding.RemotePagerItemPictureBindingImpl;
import com.hikvision.album.databinding.RemotePagerItemVideo1BindingImpl;
import com.hikvision.album.databinding.RvItemAlbumBindingImpl;
import com.hikvision.album.databinding.RvItemAlbumDateBindingImpl;
import com.hikvision.album.databinding.RvItemFolderAlbumBindingImpl;
import com.hikvision.album.databinding.RvItemRemoteAlbumBindingImpl;
import com.hikvision.album.databinding.RvItemRemoteAlbumDateBindingImpl;

import album.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three tables here must list the same 24 layouts. A layout found in InnerLayoutIdLookup but
 * missing from INTERNAL_LAYOUT_ID_LOOKUP gets a layout id that getDataBinder answers with null. A
 * layout missing from the switch gets no binding at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 without gaps. None may be 0, because SparseIntArray.get returns 0
   * for an unknown key, and getDataBinder treats only values above 0 as layouts of this module.
   */
  private static final int LAYOUT_ALBUMHORIZONTALFORPREVIEWFRAGMENT = 1;

  private static final int LAYOUT_ALBUMHORIZONTALFRAGMENT = 2;

  private static final int LAYOUT_EMPTYFOOTER = 3;

  private static final int LAYOUT_FRAGMENTALBUMMANAGER = 4;

  private static final int LAYOUT_FRAGMENTGALLERY = 5;

  private static final int LAYOUT_FRAGMENTHISTORYCOVERITEM = 6;

  private static final int LAYOUT_FRAGMENTLDCOVERITEM = 7;

  private static final int LAYOUT_FRAGMENTLDPAGERITEM = 8;

  private static final int LAYOUT_FRAGMENTPDCOVERITEM = 9;

  private static final int LAYOUT_FRAGMENTPDPAGERITEM = 10;

  private static final int LAYOUT_FRAGMENTREMOTEALBUMDIR = 11;

  private static final int LAYOUT_FRAGMENTSECONDARYANALYSISPAGER = 12;

  private static final int LAYOUT_PAGERITEMLD = 13;

  private static final int LAYOUT_PAGERITEMPD = 14;

  private static final int LAYOUT_PAGERITEMPICTURE = 15;

  private static final int LAYOUT_PAGERITEMVIDEO = 16;

  private static final int LAYOUT_REMOTEALBUMHORIZONTALFRAGMENT = 17;

  private static final int LAYOUT_REMOTEPAGERITEMPICTURE = 18;

  private static final int LAYOUT_REMOTEPAGERITEMVIDEO1 = 19;

  private static final int LAYOUT_RVITEMALBUM = 20;

  private static final int LAYOUT_RVITEMALBUMDATE = 21;

  private static final int LAYOUT_RVITEMFOLDERALBUM = 22;

  private static final int LAYOUT_RVITEMREMOTEALBUM = 23;

  private static final int LAYOUT_RVITEMREMOTEALBUMDATE = 24;

  /**
   * Maps each LayoutIds value to one of the local ids above, and its capacity of 24 equals the
   * number of entries added. It is declared before the static block because Java runs static
   * initialisers in textual order; with the order swapped, the block would call put on a null
   * field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are LayoutIds values, so if two layouts shared one LayoutIds value, the later put would
    // overwrite the earlier one and that layout would resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT, LAYOUT_ALBUMHORIZONTALFORPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ALBUM_HORIZONTAL_FRAGMENT, LAYOUT_ALBUMHORIZONTALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.EMPTY_FOOTER, LAYOUT_EMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ALBUM_MANAGER, LAYOUT_FRAGMENTALBUMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_GALLERY, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_HISTORY_COVER_ITEM, LAYOUT_FRAGMENTHISTORYCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LD_COVER_ITEM, LAYOUT_FRAGMENTLDCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LD_PAGER_ITEM, LAYOUT_FRAGMENTLDPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PD_COVER_ITEM, LAYOUT_FRAGMENTPDCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PD_PAGER_ITEM, LAYOUT_FRAGMENTPDPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_FENDETRO_DIR, LAYOUT_FRAGMENTREMOTEALBUMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_SECONDARY_ANALYSIS_PAGER, LAYOUT_FRAGMENTSECONDARYANALYSISPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGER_ITEM_LD, LAYOUT_PAGERITEMLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGER_ITEM_PD, LAYOUT_PAGERITEMPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGER_ITEM_PICTURE, LAYOUT_PAGERITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGER_ITEM_VIDEO, LAYOUT_PAGERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT, LAYOUT_REMOTEALBUMHORIZONTALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REMOTE_PAGER_ITEM_PICTURE, LAYOUT_REMOTEPAGERITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REMOTE_PAGER_ITEM_VIDEO1, LAYOUT_REMOTEPAGERITEMVIDEO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RV_ITEM_ALBUM, LAYOUT_RVITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RV_ITEM_ALBUM_DATE, LAYOUT_RVITEMALBUMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RV_ITEM_FOLDER_ALBUM, LAYOUT_RVITEMFOLDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RV_ITEM_REMOTE_ALBUM, LAYOUT_RVITEMREMOTEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RV_ITEM_REMOTE_ALBUM_DATE, LAYOUT_RVITEMREMOTEALBUMDATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of the nine dependent modules' mappers on each call, and the capacity of 9
    // matches the number added. The data binding library consults these mappers for layouts and BR
    // ids that this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
    result.add(new com.dalsabex.hmlog.DataBinderMapperImpl());
    result.add(new com.zaltalio.offline.DataBinderMapperImpl());
    result.add(new com.gardalix.androidpermission.DataBinderMapperImpl());
    result.add(new com.gardalix.utils.DataBinderMapperImpl());
    result.add(new hik.business.yyrj.offlinethermal.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.businesscommon.DataBinderMapperImpl());
    result.add(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId not in the table, so a layout from another module
    // skips the whole block and returns null. For example, LayoutIds.RV_ITEM_ALBUM gives 20, which
    // selects the LAYOUT_RVITEMALBUM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a data-binding layout carries a tag naming its layout. Without that tag
      // the view cannot be checked against any case, so the method throws RuntimeException rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same rule: the tag must equal exactly "layout/<layout name>_0",
        // the same string that InnerLayoutIdLookup maps to this layout id. equals is called on the
        // string literal, so a tag that is not a String fails the test without throwing. A
        // mismatch throws IllegalArgumentException quoting the received tag.
        case  LAYOUT_ALBUMHORIZONTALFORPREVIEWFRAGMENT: {
          if ("layout/album_horizontal_for_preview_fragment_0".equals(tag)) {
            return new AlbumHorizontalForPreviewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_horizontal_for_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMHORIZONTALFRAGMENT: {
          if ("layout/album_horizontal_fragment_0".equals(tag)) {
            return new AlbumHorizontalFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for album_horizontal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFOOTER: {
          if ("layout/empty_footer_0".equals(tag)) {
            return new EmptyFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMMANAGER: {
          if ("layout/fragment_album_manager_0".equals(tag)) {
            return new FragmentAlbumManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYCOVERITEM: {
          if ("layout/fragment_history_cover_item_0".equals(tag)) {
            return new FragmentHistoryCoverItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLDCOVERITEM: {
          if ("layout/fragment_ld_cover_item_0".equals(tag)) {
            return new FragmentLdCoverItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ld_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLDPAGERITEM: {
          if ("layout/fragment_ld_pager_item_0".equals(tag)) {
            return new FragmentLdPagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ld_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDCOVERITEM: {
          if ("layout/fragment_pd_cover_item_0".equals(tag)) {
            return new FragmentPdCoverItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pd_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDPAGERITEM: {
          if ("layout/fragment_pd_pager_item_0".equals(tag)) {
            return new FragmentPdPagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pd_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTEALBUMDIR: {
          if ("layout/fragment_fendetro_dir_0".equals(tag)) {
            return new FragmentFendetroDirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fendetro_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDARYANALYSISPAGER: {
          if ("layout/fragment_secondary_analysis_pager_0".equals(tag)) {
            return new FragmentSecondaryAnalysisPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondary_analysis_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMLD: {
          if ("layout/pager_item_ld_0".equals(tag)) {
            return new PagerItemLdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ld is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMPD: {
          if ("layout/pager_item_pd_0".equals(tag)) {
            return new PagerItemPdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_pd is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMPICTURE: {
          if ("layout/pager_item_picture_0".equals(tag)) {
            return new PagerItemPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMVIDEO: {
          if ("layout/pager_item_video_0".equals(tag)) {
            return new PagerItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEALBUMHORIZONTALFRAGMENT: {
          if ("layout/remote_album_horizontal_fragment_0".equals(tag)) {
            return new RemoteAlbumHorizontalFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for remote_album_horizontal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEPAGERITEMPICTURE: {
          if ("layout/remote_pager_item_picture_0".equals(tag)) {
            return new RemotePagerItemPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for remote_pager_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEPAGERITEMVIDEO1: {
          if ("layout/remote_pager_item_video1_0".equals(tag)) {
            return new RemotePagerItemVideo1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for remote_pager_item_video1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMALBUM: {
          if ("layout/rv_item_album_0".equals(tag)) {
            return new RvItemAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMALBUMDATE: {
          if ("layout/rv_item_album_date_0".equals(tag)) {
            return new RvItemAlbumDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_album_date is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMFOLDERALBUM: {
          if ("layout/rv_item_folder_album_0".equals(tag)) {
            return new RvItemFolderAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_folder_album is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMREMOTEALBUM: {
          if ("layout/rv_item_remote_album_0".equals(tag)) {
            return new RvItemRemoteAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_remote_album is invalid. Received: " + tag);
        }
        // This is the last case. Any local id above 0 that matched no case would leave the switch
        // and return null, so adding a layout means adding a constant, a table entry and a case
        // together.
        case  LAYOUT_RVITEMREMOTEALBUMDATE: {
          if ("layout/rv_item_remote_album_date_0".equals(tag)) {
            return new RvItemRemoteAlbumDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_remote_album_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a layout of this module (local id 0), because every local
    // id from 1 to 24 has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder. A null tag returns 0 here without a
    // lookup, and an unrecognised tag also gives 0 below.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup happens here, so its HashMap is built on the first call
    // rather than when this class loads. The Integer is unboxed only after the null check, so a
    // missing key returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, since reading views[0] below would
    // otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. For a layout of this module, the
    // first view in the array must carry a tag, or a RuntimeException is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 19, so an unknown id gives null rather
    // than an exception. For example, 8 gives "item" and 18 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the BR table, which is initialised on first access from convertBrIdToString. The
   * capacity of 20 matches the ids 0 to 19 added below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all", the id the data binding library uses for a change notification that covers
      // every property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "albumItemViewModel");
      sKeys.put(2, "avg");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "enabled");
      sKeys.put(5, "fullScreenMode");
      sKeys.put(6, "image");
      sKeys.put(7, "info");
      sKeys.put(8, "item");
      sKeys.put(9, "itemClickListener");
      sKeys.put(10, "landscape");
      sKeys.put(11, "max");
      sKeys.put(12, "menu");
      sKeys.put(13, "min");
      sKeys.put(14, "name");
      sKeys.put(15, "selected");
      sKeys.put(16, "shouldShowHorizontalActionBtn");
      sKeys.put(17, "value");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viwemodel");
    }
  }

  /**
   * Holds the tag-to-layout table, which is loaded on first use by getLayoutId. Its 24 keys must
   * stay equal to the tag literals compared in getDataBinder, or a tag resolved here would be
   * rejected there with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0". For example,
      // "layout/pager_item_video_0" maps to LayoutIds.PAGER_ITEM_VIDEO, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 16.
      sKeys.put("layout/album_horizontal_for_preview_fragment_0", LayoutIds.ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT);
      sKeys.put("layout/album_horizontal_fragment_0", LayoutIds.ALBUM_HORIZONTAL_FRAGMENT);
      sKeys.put("layout/empty_footer_0", LayoutIds.EMPTY_FOOTER);
      sKeys.put("layout/fragment_album_manager_0", LayoutIds.FRAGMENT_ALBUM_MANAGER);
      sKeys.put("layout/fragment_gallery_0", LayoutIds.FRAGMENT_GALLERY);
      sKeys.put("layout/fragment_history_cover_item_0", LayoutIds.FRAGMENT_HISTORY_COVER_ITEM);
      sKeys.put("layout/fragment_ld_cover_item_0", LayoutIds.FRAGMENT_LD_COVER_ITEM);
      sKeys.put("layout/fragment_ld_pager_item_0", LayoutIds.FRAGMENT_LD_PAGER_ITEM);
      sKeys.put("layout/fragment_pd_cover_item_0", LayoutIds.FRAGMENT_PD_COVER_ITEM);
      sKeys.put("layout/fragment_pd_pager_item_0", LayoutIds.FRAGMENT_PD_PAGER_ITEM);
      sKeys.put("layout/fragment_fendetro_dir_0", LayoutIds.FRAGMENT_FENDETRO_DIR);
      sKeys.put("layout/fragment_secondary_analysis_pager_0", LayoutIds.FRAGMENT_SECONDARY_ANALYSIS_PAGER);
      sKeys.put("layout/pager_item_ld_0", LayoutIds.PAGER_ITEM_LD);
      sKeys.put("layout/pager_item_pd_0", LayoutIds.PAGER_ITEM_PD);
      sKeys.put("layout/pager_item_picture_0", LayoutIds.PAGER_ITEM_PICTURE);
      sKeys.put("layout/pager_item_video_0", LayoutIds.PAGER_ITEM_VIDEO);
      sKeys.put("layout/remote_album_horizontal_fragment_0", LayoutIds.REMOTE_ALBUM_HORIZONTAL_FRAGMENT);
      sKeys.put("layout/remote_pager_item_picture_0", LayoutIds.REMOTE_PAGER_ITEM_PICTURE);
      sKeys.put("layout/remote_pager_item_video1_0", LayoutIds.REMOTE_PAGER_ITEM_VIDEO1);
      sKeys.put("layout/rv_item_album_0", LayoutIds.RV_ITEM_ALBUM);
      sKeys.put("layout/rv_item_album_date_0", LayoutIds.RV_ITEM_ALBUM_DATE);
      sKeys.put("layout/rv_item_folder_album_0", LayoutIds.RV_ITEM_FOLDER_ALBUM);
      sKeys.put("layout/rv_item_remote_album_0", LayoutIds.RV_ITEM_REMOTE_ALBUM);
      sKeys.put("layout/rv_item_remote_album_date_0", LayoutIds.RV_ITEM_REMOTE_ALBUM_DATE);
    }
  }
}
