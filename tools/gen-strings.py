#!/usr/bin/env python3
"""Writes res/values/strings.xml and the string part of res/values/public.xml from the
R$string tables in the source tree (names and numeric ids); each text is made from its name."""
import glob, os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
ids = {}
for f in glob.glob(SRC + '/**/R$string.java', recursive=True):
    for m in re.finditer(r'public static final int (\w+) = (\d+);', open(f).read()):
        ids[m.group(1)] = int(m.group(2))

TEXT = {'app_name': 'Thermal Viewer'}
# Library strings whose value is a class name (CoordinatorLayout behaviours of Material): a text made
# from the name would break every layout that uses them, so they keep the library's value.
TEXT.update({
    'appbar_scrolling_view_behavior': 'com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior',
    'bottom_sheet_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior',
    'fab_transformation_scrim_behavior': 'com.google.android.material.transformation.FabTransformationScrimBehavior',
    'fab_transformation_sheet_behavior': 'com.google.android.material.transformation.FabTransformationSheetBehavior',
    'hide_bottom_view_on_scroll_behavior': 'com.google.android.material.behavior.HideBottomViewOnScrollBehavior',
    'searchbar_scrolling_view_behavior': 'com.google.android.material.search.SearchBar$ScrollingViewBehavior',
    'side_sheet_behavior': 'com.google.android.material.sidesheet.SideSheetBehavior',
})
# Library strings that are interpolators or path data (Material motion, checkbox, switch, password
# eye): a text made from the name breaks the views that parse them, so they keep the library's value.
TEXT.update({
    'm3_sys_motion_easing_emphasized': 'path(M 0,0 C 0.05, 0, 0.133333, 0.06, 0.166666, 0.4 C 0.208333, 0.82, 0.25, 1, 1, 1)',
    'm3_sys_motion_easing_emphasized_accelerate': 'cubic-bezier(0.3, 0, 0.8, 0.2)',
    'm3_sys_motion_easing_emphasized_decelerate': 'cubic-bezier(0.1, 0.7, 0.1, 1)',
    'm3_sys_motion_easing_emphasized_path_data': 'M 0,0 C 0.05, 0, 0.133333, 0.06, 0.166666, 0.4 C 0.208333, 0.82, 0.25, 1, 1, 1',
    'm3_sys_motion_easing_legacy': 'cubic-bezier(0.4, 0, 0.2, 1)',
    'm3_sys_motion_easing_legacy_accelerate': 'cubic-bezier(0.4, 0, 1, 1)',
    'm3_sys_motion_easing_legacy_decelerate': 'cubic-bezier(0, 0, 0.2, 1)',
    'm3_sys_motion_easing_linear': 'cubic-bezier(0, 0, 1, 1)',
    'm3_sys_motion_easing_standard': 'cubic-bezier(0.2, 0, 0, 1)',
    'm3_sys_motion_easing_standard_accelerate': 'cubic-bezier(0.3, 0, 1, 1)',
    'm3_sys_motion_easing_standard_decelerate': 'cubic-bezier(0, 0, 0, 1)',
    'material_motion_easing_accelerated': 'cubic-bezier(0.4, 0.0, 1.0, 1.0)',
    'material_motion_easing_decelerated': 'cubic-bezier(0.0, 0.0, 0.2, 1.0)',
    'material_motion_easing_emphasized': 'path(M 0,0 C 0.05, 0, 0.133333, 0.06, 0.166666, 0.4 C 0.208333, 0.82, 0.25, 1, 1, 1)',
    'material_motion_easing_linear': 'cubic-bezier(0.0, 0.0, 1.0, 1.0)',
    'material_motion_easing_standard': 'cubic-bezier(0.4, 0.0, 0.2, 1.0)',
    'mtrl_checkbox_button_icon_path_checked': 'M14,18.2 11.4,15.6 10,17 14,21 22,13 20.6,11.6z',
    'mtrl_checkbox_button_icon_path_indeterminate': 'M13.4,15 11,15 11,17 13.4,17 21,17 21,15z',
    'mtrl_checkbox_button_path_checked': 'M23,7H9C7.9,7,7,7.9,7,9v14c0,1.1,0.9,2,2,2h14c1.1,0,2-0.9,2-2V9C25,7.9,24.1,7,23,7z',
    'mtrl_checkbox_button_path_unchecked': 'M23,7H9C7.9,7,7,7.9,7,9v14c0,1.1,0.9,2,2,2h14c1.1,0,2-0.9,2-2V9C25,7.9,24.1,7,23,7z M23,23H9V9h14V23z',
    'mtrl_switch_thumb_path_checked': 'M4,16 A12,12 0 0,1 16,4 H16 A12,12 0 0,1 16,28 H16 A12,12 0 0,1 4,16',
    'mtrl_switch_thumb_path_morphing': 'M0,16 A11,11 0 0,1 11,5 H21 A11,11 0 0,1 21,27 H11 A11,11 0 0,1 0,16',
    'mtrl_switch_thumb_path_pressed': 'M2,16 A14,14 0 0,1 16,2 H16 A14,14 0 0,1 16,30 H16 A14,14 0 0,1 2,16',
    'mtrl_switch_thumb_path_unchecked': 'M8,16 A8,8 0 0,1 16,8 H16 A8,8 0 0,1 16,24 H16 A8,8 0 0,1 8,16',
    'mtrl_switch_track_decoration_path': 'M1,16 A15,15 0 0,1 16,1 H36 A15,15 0 0,1 36,31 H16 A15,15 0 0,1 1,16',
    'mtrl_switch_track_path': 'M0,16 A16,16 0 0,1 16,0 H36 A16,16 0 0,1 36,32 H16 A16,16 0 0,1 0,16',
    'path_password_eye': 'M12,4.5C7,4.5 2.73,7.61 1,12c1.73,4.39 6,7.5 11,7.5s9.27,-3.11 11,-7.5c-1.73,-4.39 -6,-7.5 -11,-7.5zM12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5 -2.24,5 -5,5zM12,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3 -1.34,-3 -3,-3z',
    'path_password_eye_mask_strike_through': 'M2,4.27 L19.73,22 L22.27,19.46 L4.54,1.73 L4.54,1 L23,1 L23,23 L1,23 L1,4.27 Z',
    'path_password_eye_mask_visible': 'M2,4.27 L2,4.27 L4.54,1.73 L4.54,1.73 L4.54,1 L23,1 L23,23 L1,23 L1,4.27 Z',
    'path_password_strike_through': 'M3.27,4.27 L19.74,20.74',
})

# A string that names an asset file: its text is that file's name (tools/pdf-assets.txt).
TEXT['kPdfNameUSB'] = 'en_usb.pdf'
# The temperature panel's headings (TempInfoContainer: a 50 dp column each, at 10 sp) in a word that fits.
TEXT.update({'PreviewTempHighest': 'Highest', 'PreviewTempLowest': 'Lowest', 'PreviewTempCenter': 'Center'})
# The out-of-range tip, formatted with the lower and upper bound (InputRangeDialog, ExactInputDialog: Ints).
TEXT['CorrectTempRangeTip'] = 'Enter a value from %d to %d'
# A string that code formats with a number (RemoteAlbumDirectoryAdapter: a folder's file count) holds its placeholder.
TEXT['RemoteFolderTotalFileCount'] = 'Total %d files'
# A string shown where a time belongs (a video page's start time before and after its clip plays) holds a time's text, shown as it is.
TEXT['kStartTime'] = '00:00'
# The measuring tools' and alarm's item names (SecMenuView, SecondMenuContainer, the offline menus: one short
# word under each icon) in the word that the name holds.
TEXT.update({'PreviewMenuPoint': 'Point', 'PreviewTempRect': 'Box', 'HMLine': 'Line',
             'HMPaleteeHighTemp': 'High', 'HMPaleteeLowTemp': 'Low', 'HMPaleteeInterval': 'Interval'})
# The offline AGC bar's lower label, the number following it (FunctionMenu.setAgcParams), in the word that the name holds.
TEXT['MinimumM54PUKAW'] = 'Minimum'
# The distance hint, whose "0" and "999" the live view replaces with the bounds (SecondMenuContainer.showDistanceDialog): a range.
TEXT['TheRangeOfDistanceIs0999Meters'] = 'The range of distance is 0 to 999 meters'

def text(name):
    if name in TEXT:
        return TEXT[name]
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    s = re.sub(r'\s+', ' ', s)
    s = s[:1].upper() + s[1:]
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')

res = os.path.join(ROOT, 'src/main/res/values')
os.makedirs(res, exist_ok=True)
with open(os.path.join(res, 'strings.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in sorted(ids, key=ids.get):
        o.write(f'    <string name="{n}" formatted="false">{text(n)}</string>\n')
    o.write('</resources>\n')
with open(os.path.join(res, 'public.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Fixed string ids, from the R$string tables: code that holds the numbers keeps working. -->\n<resources>\n')
    for n in sorted(ids, key=ids.get):
        o.write(f'    <public type="string" name="{n}" id="0x{ids[n]:08x}" />\n')
    o.write('</resources>\n')
print(len(ids), 'strings')
