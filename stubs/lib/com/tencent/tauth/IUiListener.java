// Stand-in for the QQ open SDK (com.tencent.tauth, not served): the listener type a share takes.
// This stand-in never reaches QQ, so it has nothing to report to it (the app passes null).
package com.tencent.tauth;

public interface IUiListener {
}
