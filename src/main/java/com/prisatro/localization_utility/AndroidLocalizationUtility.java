/*
 * Serves as the platform side of a localization facade. A single instance registers itself with a
 * receiver on the first updateContext call, then answers two requests: sort key-value pairs by
 * their keys, and derive a short index key from a string. Sorting first tries a locale-aware
 * Collator at primary strength. If that throws NullPointerException, a static flag is cleared and
 * plain String comparison is used for that call and every later one.
 */
package com.prisatro.localization_utility;

import android.content.Context;

import com.prisatro.corefacade.androidlocalizationutility.KeyValuePairVectorWrapper;
import com.prisatro.corefacade.androidlocalizationutility.LocalizationUtility;
import com.prisatro.corefacade.androidlocalizationutility.LocalizationUtilityReceiver;
import com.prisatro.corefacade.util.KeyValuePair;
import com.prisatro.util.Log;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class AndroidLocalizationUtility extends LocalizationUtility {
    private static final String TAG = "com.prisatro.localization_utility.AndroidLocalizationUtility";
    private static final AndroidLocalizationUtility INSTANCE = new AndroidLocalizationUtility();
    /**
     * Created at most once, so repeated updateContext calls register INSTANCE only the first time.
     */
    private static LocalizationUtilityReceiver s_receiver = null;

    private AndroidLocalizationUtility() {
    }

    public static AndroidLocalizationUtility getInstance() {
        return INSTANCE;
    }

    synchronized public static void updateContext(Context context) {
        if (s_receiver == null) {
            s_receiver = LocalizationUtilityReceiver.create();
            s_receiver.registerLocalizationUtility(INSTANCE);
        }
        
        Log.v(TAG, "in updateContext(), LocalizationUtility is registered");
    }
    
    /**
     * Once cleared after a collation failure it is never set back in this class, so every later
     * sort in the process uses the legacy comparator.
     */
    private static boolean s_useCollationSorting = true;

    @Override
    public KeyValuePairVectorWrapper sortByCollation(KeyValuePairVectorWrapper input) {
        Log.d(TAG, "sortByCollation()...");

        // The wrapper is copied element by element into a java.util list, because Collections.sort
        // needs a List.
        Vector<KeyValuePair> javaInput = new Vector<KeyValuePair>();
        for (int i = 0; i < input.size(); ++i) {
            KeyValuePair pair = input.get(i);
            javaInput.add(pair);
        }

        final Collator collator = Collator.getInstance();
        // Primary strength compares only base letters, so "resume" and "Résumé" compare as equal.
        collator.setStrength(Collator.PRIMARY);

        if (s_useCollationSorting) {
        	try {
		        Collections.sort(javaInput, new CollatedKeyValuePairComparator(collator)); 
        	}
        	catch (NullPointerException e) {
        		Log.w(TAG, "Caught exception while using collation sorting, falling back to legacy one.");
        		s_useCollationSorting = false;
        	}        		        
        }

        // Tested again rather than written as an else, so a collation failure just above falls
        // through to the legacy sort in the same call.
        if (!s_useCollationSorting) {
        	Collections.sort(javaInput, new LegacyKeyValuePairComparator());
        }
        
        KeyValuePairVectorWrapper result = new KeyValuePairVectorWrapper();
        for (KeyValuePair pair : javaInput) {
        	result.push_back(pair);
        }
        
        return result;
    }

    @Override
    public String getCollationKey(String key) {
        // assuming string encoded in UTF-16
        int codePoint = 0;
        if (key.isEmpty()) {
            return "#";
        }
        // Returns the upper-cased first code point. For example, "apple" gives "A", and "" or
        // "1abc" gives "#". The ASCII letter test applies only below 128, so "été" gives "É", and
        // a non-ASCII symbol is returned as itself.
        codePoint = key.codePointAt(0);
        if (codePoint < 128) {
            if (!Character.isLetter(codePoint)) {
                return "#";
            }
        }
        codePoint = Character.toUpperCase(codePoint);
        String result = new String(Character.toChars(codePoint));

        // codePointAt joins a valid surrogate pair into one code point, so this range is only
        // reached when the first char is an unpaired high surrogate. The following char, if any,
        // is then appended as well.
        if (codePoint >= Character.MIN_HIGH_SURROGATE && codePoint <= Character.MAX_HIGH_SURROGATE && key.length() > 1) {
            int nextCodePoint = key.codePointAt(1);
            result += new String(Character.toChars(nextCodePoint));
        }
        Log.d(TAG, "getCollationKey, input=" + key + ", returns" + result);
        return result;
    }

    public static class CollatedKeyValuePairComparator implements Comparator<KeyValuePair> {
        private final Collator m_collator;

        public CollatedKeyValuePairComparator(Collator collator) {
            m_collator = collator;
        }

        @Override
        public int compare(KeyValuePair lhs, KeyValuePair rhs) {
            return m_collator.compare(lhs.getKey(), rhs.getKey());
        }
    }

    public static class LegacyKeyValuePairComparator implements Comparator<KeyValuePair> {
        @Override
        public int compare(KeyValuePair lhs, KeyValuePair rhs) {
            // Compares raw UTF-16 values and is case sensitive, so "Zebra" sorts before "apple"
            // because 'Z' (90) is less than 'a' (97).
            return lhs.getKey().compareTo(rhs.getKey());
        }
    }
}
