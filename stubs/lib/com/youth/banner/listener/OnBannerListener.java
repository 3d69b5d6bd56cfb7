// Stand-in for Banner 1.4.x (com.youth.banner, served only as 2.x with another API): a click on
// the banner's page at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
