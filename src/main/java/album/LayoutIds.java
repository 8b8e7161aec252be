/*
 * Republishes layout resource ids of the app's R as constants. Many layouts appear under two or
 * three names (upper-case, camel-case or snake-case), and every alias of one resource holds the
 * same int, so code using any alias inflates the same layout. Repointing one alias does not move
 * the others, so a layout change must update each name that reads the same R field.
 */
package album;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIds {

    /**
     * Same id as albumHorizontalForPreviewFragment.
     */
    public static final int ALBUM_HORIZONTAL_FOR_PREVIEW_FRAGMENT = R.layout.album_horizontal_for_preview_fragment;

    public static final int ALBUM_HORIZONTAL_FRAGMENT = R.layout.album_horizontal_fragment;

    /**
     * EMPTY_FOOTER, emptyFooter and footerItem all read R.layout.empty_footer.
     */
    public static final int EMPTY_FOOTER = R.layout.empty_footer;

    /**
     * Same id as fragmentAlbumManager.
     */
    public static final int FRAGMENT_ALBUM_MANAGER = R.layout.fragment_album_manager;

    /**
     * FRAGMENT_FENDETRO_DIR, fragmentFendetroDir and fragment_fendetro_dir share one id.
     */
    public static final int FRAGMENT_FENDETRO_DIR = R.layout.fragment_fendetro_dir;

    /**
     * Same id as fragment_gallery.
     */
    public static final int FRAGMENT_GALLERY = R.layout.fragment_gallery;

    /**
     * Same id as fragmentHistoryCoverItem.
     */
    public static final int FRAGMENT_HISTORY_COVER_ITEM = R.layout.fragment_history_cover_item;

    /**
     * The four ld and pd cover and pager fragment layouts each also have a snake-case alias below.
     */
    public static final int FRAGMENT_LD_COVER_ITEM = R.layout.fragment_ld_cover_item;

    public static final int FRAGMENT_LD_PAGER_ITEM = R.layout.fragment_ld_pager_item;

    public static final int FRAGMENT_PD_COVER_ITEM = R.layout.fragment_pd_cover_item;

    public static final int FRAGMENT_PD_PAGER_ITEM = R.layout.fragment_pd_pager_item;

    /**
     * Also readable as fragmentSecondaryAnalysisPager and fragment_secondary_analysis_pager.
     */
    public static final int FRAGMENT_SECONDARY_ANALYSIS_PAGER = R.layout.fragment_secondary_analysis_pager;

    /**
     * LD_LAYOUT, PAGER_ITEM_LD and pagerItemLd all read pager_item_ld, whatever the name suggests.
     */
    public static final int LD_LAYOUT = R.layout.pager_item_ld;

    public static final int PAGER_ITEM_LD = R.layout.pager_item_ld;

    /**
     * PAGER_ITEM_PD, PD_LAYOUT and pagerItemPd share pager_item_pd.
     */
    public static final int PAGER_ITEM_PD = R.layout.pager_item_pd;

    /**
     * PAGER_ITEM_PICTURE, PICTURE_LAYOUT and pagerItemPicture share pager_item_picture.
     */
    public static final int PAGER_ITEM_PICTURE = R.layout.pager_item_picture;

    /**
     * Only PAGER_ITEM_VIDEO and VIDEO_LAYOUT read pager_item_video; there is no camel-case alias.
     */
    public static final int PAGER_ITEM_VIDEO = R.layout.pager_item_video;

    public static final int PD_LAYOUT = R.layout.pager_item_pd;

    public static final int PICTURE_LAYOUT = R.layout.pager_item_picture;

    /**
     * Same id as remote_album_horizontal_fragment.
     */
    public static final int REMOTE_ALBUM_HORIZONTAL_FRAGMENT = R.layout.remote_album_horizontal_fragment;

    /**
     * REMOTE_PAGER_ITEM_PICTURE, remotePagerItemPicture and remote_pager_item_picture share one
     * id.
     */
    public static final int REMOTE_PAGER_ITEM_PICTURE = R.layout.remote_pager_item_picture;

    /**
     * REMOTE_PAGER_ITEM_VIDEO1, remotePagerItemVideo1 and remote_pager_item_video1 share one id.
     */
    public static final int REMOTE_PAGER_ITEM_VIDEO1 = R.layout.remote_pager_item_video1;

    /**
     * Same id as rvItemAlbum.
     */
    public static final int RV_ITEM_ALBUM = R.layout.rv_item_album;

    /**
     * Same id as rvItemAlbumDate.
     */
    public static final int RV_ITEM_ALBUM_DATE = R.layout.rv_item_album_date;

    /**
     * RV_ITEM_FOLDER_ALBUM, folderAlbumItem and rvItemFolderAlbum share rv_item_folder_album.
     */
    public static final int RV_ITEM_FOLDER_ALBUM = R.layout.rv_item_folder_album;

    /**
     * RV_ITEM_REMOTE_ALBUM, remoteAlbumItem and rvItemRemoteAlbum share rv_item_remote_album.
     */
    public static final int RV_ITEM_REMOTE_ALBUM = R.layout.rv_item_remote_album;

    /**
     * Same id as remoteAlbumDateItem.
     */
    public static final int RV_ITEM_REMOTE_ALBUM_DATE = R.layout.rv_item_remote_album_date;

    public static final int VIDEO_LAYOUT = R.layout.pager_item_video;

    public static final int albumHorizontalForPreviewFragment = R.layout.album_horizontal_for_preview_fragment;

    /**
     * customRefreshFoot and customRefreshItem are separate layouts, each under one name only.
     */
    public static final int customRefreshFoot = R.layout.custom_refresh_foot;

    public static final int customRefreshItem = R.layout.custom_refresh_item;

    public static final int emptyFooter = R.layout.empty_footer;

    public static final int remoteAlbumDateItem = R.layout.rv_item_remote_album_date;

    /**
     * Reads fende_tro_directory_item, a different resource from fragment_fendetro_dir.
     */
    public static final int fendeTroDirectoryItem = R.layout.fende_tro_directory_item;

    public static final int remoteAlbumItem = R.layout.rv_item_remote_album;

    public static final int folderAlbumItem = R.layout.rv_item_folder_album;

    public static final int footerItem = R.layout.empty_footer;

    public static final int fragmentAlbumManager = R.layout.fragment_album_manager;

    public static final int fragmentFendetroDir = R.layout.fragment_fendetro_dir;

    public static final int fragmentSecondaryAnalysisPager = R.layout.fragment_secondary_analysis_pager;

    public static final int fragmentHistoryCoverItem = R.layout.fragment_history_cover_item;

    public static final int fragment_fendetro_dir = R.layout.fragment_fendetro_dir;

    public static final int fragment_gallery = R.layout.fragment_gallery;

    public static final int fragment_ld_cover_item = R.layout.fragment_ld_cover_item;

    public static final int fragment_ld_pager_item = R.layout.fragment_ld_pager_item;

    public static final int fragment_pd_cover_item = R.layout.fragment_pd_cover_item;

    public static final int fragment_pd_pager_item = R.layout.fragment_pd_pager_item;

    public static final int fragment_secondary_analysis_pager = R.layout.fragment_secondary_analysis_pager;

    /**
     * itemPdInfo, itemRemoteDirectoryLayout and item_ld_info each have a single name.
     */
    public static final int itemPdInfo = R.layout.item_pd_info;

    public static final int itemRemoteDirectoryLayout = R.layout.item_remote_directory_layout;

    public static final int item_ld_info = R.layout.item_ld_info;

    /**
     * layout_refresh_footer and layout_refresh_footer_enable_loading are two distinct resources
     * with distinct ids.
     */
    public static final int layout_refresh_footer = R.layout.layout_refresh_footer;

    public static final int layout_refresh_footer_enable_loading = R.layout.layout_refresh_footer_enable_loading;

    public static final int pagerItemLd = R.layout.pager_item_ld;

    public static final int pagerItemPd = R.layout.pager_item_pd;

    public static final int pagerItemPicture = R.layout.pager_item_picture;

    public static final int remotePagerItemPicture = R.layout.remote_pager_item_picture;

    public static final int remotePagerItemVideo1 = R.layout.remote_pager_item_video1;

    public static final int remote_album_horizontal_fragment = R.layout.remote_album_horizontal_fragment;

    public static final int remote_pager_item_picture = R.layout.remote_pager_item_picture;

    public static final int remote_pager_item_video1 = R.layout.remote_pager_item_video1;

    public static final int rvItemAlbum = R.layout.rv_item_album;

    public static final int rvItemAlbumDate = R.layout.rv_item_album_date;

    public static final int rvItemRemoteAlbum = R.layout.rv_item_remote_album;

    public static final int rvItemFolderAlbum = R.layout.rv_item_folder_album;

    /**
     * Private: the class holds only static ids.
     */
    private LayoutIds() {
    }
}
