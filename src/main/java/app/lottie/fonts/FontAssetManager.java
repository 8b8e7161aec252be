/*
 * Resolves a Lottie Font to an Android Typeface and caches the result, first by family and then by
 * family plus style. getTypeface checks the styled cache first. On a miss, typefaceForFontFamily
 * tries, in order, the family cache, the delegate, a typeface already set on the font, and finally
 * a font asset file. typefaceForStyle then derives the styled variant. The asset manager comes
 * from the View passed as the drawable callback and is null for any other callback.
 */
package app.lottie.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
  private final AssetManager assetManager; // can be null
  /**
   * Reused lookup key, refilled on each getTypeface call so that a cache hit allocates nothing.
   */
  private final MutablePair<String> tempKey = new MutablePair<>();
  private final Map<MutablePair<String>, Typeface> fontTypefaces = new HashMap<>();
  /**
   * Unstyled typefaces keyed by family only; delegate results and typefaces set on the font are
   * never stored here.
   */
  private final Map<String, Typeface> typefaces = new HashMap<>();
  private String defaultFontFileExtension = ".ttf";
  private FontAssetDelegate delegate;

  public FontAssetManager(Drawable.Callback callback, FontAssetDelegate fontAssetDelegate) {
    this.delegate = fontAssetDelegate;
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
    } else {
      assetManager = ((View) callback).getContext().getAssets();
    }
  }

  private Typeface typefaceForFontFamily(Font font) {
    String family = font.getFamily();
    Typeface typeface = typefaces.get(family);

    if (typeface != null) {
      return typeface;
    }

    String fontStyle = font.getStyle();
    String fontName = font.getName();
    if (delegate != null) {
      Typeface delegateTypeface = delegate.fetchFont(family, fontStyle, fontName);
      if (delegateTypeface != null) {
        return delegateTypeface;
      }
    }
    // A typeface set on the font is returned as is and not cached.
    if (font.getTypeface() != null) {
      return font.getTypeface();
    }
    // With the default extension, family "Roboto" gives "fonts/Roboto.ttf"; a non-null path from
    // the delegate replaces it.
    String path = "fonts/" + family + defaultFontFileExtension;
    if (delegate != null && delegate.getFontPath(family, fontStyle, fontName) != null) {
      path = delegate.getFontPath(family, fontStyle, fontName);
    }
    typeface = Typeface.createFromAsset(assetManager, path);

    typefaces.put(family, typeface);

    return typeface;
  }

  private Typeface typefaceForStyle(Typeface typeface, String style) {
    int styleInt = Typeface.NORMAL;
    // Matching is a case-sensitive substring search, so "Bold Italic" gives BOLD_ITALIC,
    // "SemiBold" gives BOLD, and "bold" stays NORMAL.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");
    if (italic && bold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (italic) {
      styleInt = Typeface.ITALIC;
    } else if (bold) {
      styleInt = Typeface.BOLD;
    }

    // A typeface already in the wanted style is reused rather than derived again.
    if (typeface.getStyle() == styleInt) {
      return typeface;
    } else {
      return Typeface.create(typeface, styleInt);
    }
  }

  public Typeface getTypeface(Font font) {
    tempKey.set(font.getFamily(), font.getStyle());
    Typeface typeface = fontTypefaces.get(tempKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface typefaceForFamily = typefaceForFontFamily(font);
    if (typefaceForFamily != null) {
      typeface = typefaceForFamily;
    }

    typeface = typefaceForStyle(typeface, font.getStyle());
    // A fresh key is stored because tempKey is refilled on the next call, which would change a key
    // already inside the map.
    MutablePair<String> key = new MutablePair<>();
    key.set(font.getFamily(), font.getStyle());
    fontTypefaces.put(key, typeface);

    return typeface;
  }

  /**
   * Affects only asset paths built after the call; families already cached keep the typeface
   * loaded from the old path.
   */
  public void setFontExtension(String fontExtension) {
    defaultFontFileExtension = fontExtension;
  }

  public void attachDrawable(FontAssetDelegate fontAssetDelegate) {}
}
