/*
 * Declares one parameterless cancel callback for implementers to supply.
 */
package com.prirevex.maxiu.network.retrofit;

public interface HttpRequestListener { void cancel();
}
