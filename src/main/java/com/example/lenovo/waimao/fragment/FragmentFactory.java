/*
 * Maps a tab position to a fragment. Nothing shown here ever adds to the static map, so each call
 * for positions 0 to 3 returns a newly built IndexFragment, and any other position returns null.
 */
package com.example.lenovo.waimao.fragment;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    private static Map<Integer,Fragment> fragments = new HashMap<Integer,Fragment>();
    public static IndexFragment getFragment(int position){
        Fragment fragment = fragments.get(position);
        if(fragment != null){
            fragments.put(position,fragment);
        }
        if(fragment == null){
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                    return new IndexFragment();
            }
        }
        return null;
    }

}
