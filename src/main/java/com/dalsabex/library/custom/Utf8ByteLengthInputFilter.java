/*
 * Limits an Android text field to a set number of UTF-8 bytes rather than chars. It counts the
 * bytes of the text that stays and of the text being inserted, then accepts all of the insertion,
 * rejects it, or keeps the longest prefix that fits without splitting a surrogate pair.
 */
package com.dalsabex.library.custom;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Keep;

public class Utf8ByteLengthInputFilter implements InputFilter {
    /**
     * The byte budget for the whole field once the edit is applied.
     */
    private final int maxBytes;

    @Keep
    public Utf8ByteLengthInputFilter(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 计算新插入内容的字节数（按UTF-8编码）
        int newBytes = 0;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Chars below 0x80 count 1 byte, below 0x800 count 2, surrogates count 2 each (4 per
            // pair), and all others count 3.
            newBytes += Character.isSurrogate(c) ? 2 : ((c < 0x80) ? 1 : (c < 0x800 ? 2 : 3));
        }
        // 计算dest中保留内容的字节数（排除被替换的部分）
        int destLength = dest.length();
        int destRetainedBytes = 0;
        for (int i = 0; i < destLength; i++) {
            // Chars in the range [dstart, dend) are being replaced, so they do not count against
            // the budget.
            if (i >= dstart && i < dend) continue;
            char c = dest.charAt(i);
            destRetainedBytes += Character.isSurrogate(c) ? 2 : ((c < 0x80) ? 1 : (c < 0x800 ? 2 : 3));
        }
        int available = maxBytes - destRetainedBytes;
        // Returning the empty string rejects the whole insertion, and returning null accepts it
        // unchanged, as the InputFilter contract defines.
        if (available <= 0) return "";
        if (available >= newBytes) return null;
        // 逐字符检查并截断输入
        int remaining = available;
        // Example: with maxBytes 5, a kept text of "ab" (2 bytes) and an insert of two 3-byte
        // chars (6 bytes), available is 3. The first char fits and leaves 0, the second does not,
        // so only the first char is kept.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // A full pair is charged 4 bytes at once and i skips its low half, so a cut never
            // splits the pair. A lone surrogate is still charged 2.
            boolean pair = Character.isHighSurrogate(c) && i + 1 < end
                    && Character.isLowSurrogate(source.charAt(i + 1));
            int bytes = pair ? 4 : (Character.isSurrogate(c) ? 2 : ((c < 0x80) ? 1 : (c < 0x800 ? 2 : 3)));
            if (remaining - bytes < 0) {
                return source.subSequence(start, i);
            }
            remaining -= bytes;
            if (pair) i++;
        }
        return null;
    }
}
