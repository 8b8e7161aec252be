package hik.common.businesscommon.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * @ description MMKV 工具类
 */
public class MmkvUtils {

	public static Object getValue(final MMKV mmkv, final String key) {
		String value = mmkv.decodeString(key);
		if (!TextUtils.isEmpty(value)) {
			// a leading 0x01 char marks a stored string set
			if (value.charAt(0) == '\u0001') {
				return mmkv.decodeStringSet(key);
			}
			return value;
		}
		Set<String> set = mmkv.decodeStringSet(key);
		if (null != set && set.size() == 0) {
			Float floatValue = mmkv.decodeFloat(key);
			Double doubleValue = mmkv.decodeDouble(key);
			if (Float.compare(floatValue, 0) != 0 && Float.compare(floatValue, Float.NaN) != 0) {
				return floatValue;
			}
			return doubleValue;
		}
		int intValue = mmkv.decodeInt(key);
		long longValue = mmkv.decodeLong(key);
		if (intValue != longValue) {
			return longValue;
		}
		return intValue;
	}
}
