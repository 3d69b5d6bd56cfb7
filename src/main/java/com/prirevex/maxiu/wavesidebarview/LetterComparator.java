package com.prirevex.maxiu.wavesidebarview;

import com.prirevex.maxiu.entity.FriendListBean;

import java.util.Comparator;

/**
 * Orders friends by their index letter, A to Z, with "#" after Z.
 */
public class LetterComparator implements Comparator<FriendListBean> {

    @Override
    public int compare(FriendListBean l, FriendListBean r) {
        if (l.getIndex().equals(r.getIndex())) {
            return 0;
        }
        if (l.getIndex().equals("#")) {
            return 1;
        }
        if (r.getIndex().equals("#")) {
            return -1;
        }
        return l.getIndex().compareTo(r.getIndex());
    }
}
