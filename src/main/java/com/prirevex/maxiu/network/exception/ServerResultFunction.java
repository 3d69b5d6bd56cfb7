/*
 * Checks each baseBean response. An unsuccessful one is turned into a thrown ServerException built
 * from its status and info. A successful one is reduced to its getobject payload, serialised as a
 * JSON string by a fresh Gson.
 */
package com.prirevex.maxiu.network.exception;

import android.util.Log;

import com.prirevex.maxiu.entity.base.baseBean;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

public class ServerResultFunction implements Function<baseBean, Object> {

    @Override
    public Object apply(baseBean baseBean) throws Exception {
        Log.e("ServerResultFunction", baseBean.toString());
        if (!baseBean.isSuccess()) {
            throw new ServerException(baseBean.getStatus(),baseBean.getInfo());
        }
        return new Gson().toJson(baseBean.getobject());
    }

}
