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
