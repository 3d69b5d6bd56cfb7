/*
 * Collects text and up to 9 images per pick for an image-text post, uploads the images and then
 * publishes the post. Choosing images appends local paths to result and shows them in a grid,
 * where a tap asks to remove one. A broadcast on BoradcastType.DynamicImg with type 0 starts
 * publishing: with no images publisDynamic runs at once. Otherwise plupload sends every image in
 * parallel, and the response that fills the last empty place in returnResult calls publisDynamic.
 * A successful publish closes the hosting activity, and filesToMultipartBodyParts is also used by
 * ReleaseVideoFragment.
 */
package com.prirevex.maxiu.fragment.Release;

import static android.app.Activity.RESULT_OK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.adapter.ReleaseGridAdapter;
import com.prirevex.maxiu.databinding.FragmentRelesseImgTvBinding;
import com.prirevex.maxiu.entity.UpFlieBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.BoradcastType;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.MyGlideEngine;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseImgTvFragment extends BaseFragment {
    FragmentRelesseImgTvBinding binding;
    /**
     * Receiver for the publish broadcast, registered in setEvent and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * returnResult holds the server URL of each chosen image at that image's index, null until its
     * upload succeeds. result holds the chosen local paths.
     */
    List<String> returnResult = new ArrayList<>();
    List<String> result = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relesse_img_tv, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.addImg.setOnClickListener(this);
    }

    @Override
    protected void setEvent() {
        // ReleaseVideoFragment registers the same action, and the type extra tells the two apart;
        // a missing extra counts as 0, the image-text case.
        filter.addAction(BoradcastType.DynamicImg);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type = intent.getIntExtra("type", 0);
                if (type == 0) {//图文
                    // Text is required; images are optional.
                    if (binding.edit.getText().toString().isEmpty()) {
                        Toasty.normal(mContext, "内容不能为空").show();
                    } else {
                        if (result.size() == 0) {
                            publisDynamic();
                        } else {
                            // All uploads start at once, each press with no URLs yet. Publishing
                            // waits until every image has its URL rather than for the last one
                            // started, because responses may arrive in any order.
                            returnResult = new ArrayList<>(Collections.nCopies(result.size(), (String) null));
                            for (int i = 0; i < result.size(); i++) {
                                if (i == result.size() - 1) {
                                    plupload(new File(result.get(i)), i, true);
                                } else {
                                    plupload(new File(result.get(i)), i, false);
                                }
                            }
                        }
                    }
                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_img) {
            choseImg();
        }
    }

    private void choseImg() {
        // The picker allows up to 9 images per pick, including a photo taken with the camera and
        // saved through the app's file provider. The result comes back to onActivityResult under
        // request code 23.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.prirevex.maxiu.fileprovider"))
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(23);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each pick is appended to what was chosen before, and a new grid adapter is built over
        // the same result list so the grid shows all of them.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            result.addAll(Matisse.obtainPathResult(data));
            ReleaseGridAdapter releaseGridAdapter = new ReleaseGridAdapter(mContext, result);
            binding.gridView.setAdapter(releaseGridAdapter);
            // The delete prompt removes the path at the tapped position from result, the list the
            // grid adapter reads, then asks the grid to redraw.
            binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                new XPopup.Builder(mContext).asConfirm("删除图片", "确定删除该图片吗？", () -> {
                    result.remove(position);
                    releaseGridAdapter.notifyDataSetChanged();
                }).show();
            });
        }
    }

    /**
     * Uploads one image. index is its place in result and returnResult, so the URL lands at the
     * right spot whatever order the responses come back in.
     */
    private void plupload(File file, int index, boolean isLast) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                // Each upload shows the same progress dialog, which is dismissed on any upload
                // error or when publishing ends.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // After a failed upload its place stays null, so the other uploads can still
                // finish but publisDynamic is not reached for this press.
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // If the response's image URL is null, the place stays empty and this press never
                // publishes. set returns the old value, so a second response for a filled place
                // cannot publish again.
                UpFlieBean upFlieBean = new Gson().fromJson(o.toString(), UpFlieBean.class);
                // With 3 selected images, publishing happens on the response that fills the last
                // empty place, whichever upload it belongs to.
                if (returnResult.set(index, upFlieBean.getImageUrl()) == null && !returnResult.contains(null)) {
                    publisDynamic();
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.plupload("2", filesToMultipartBodyParts(file)))
                .subscribe(httpRxObserver);
    }

    /**
     * Title, description and content all take the same text from the edit box.
     */
    private void publisDynamic() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("type", 2);
        map.put("mediaType", Contact.mediaImgTvType);
        map.put("articleTitle", binding.edit.getText().toString());
        map.put("articleDesc", binding.edit.getText().toString());
        map.put("articleContent", binding.edit.getText().toString());
        for (String s : returnResult) {
            Log.e("returnResult", s);
        }
        // URLs are sent as numbered form keys in returnResult order, which matches the order of
        // result: two images give picUrlArr[0] and picUrlArr[1].
        if (returnResult.size() > 0) {
            for (int i = 0; i < returnResult.size(); i++) {
                map.put("picUrlArr[" + i + "]", returnResult.get(i));
            }
        }
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Success dismisses the dialog and closes the hosting activity.
                dialog.dismiss();
                Toasty.normal(mContext, "发布成功").show();
                getActivity().finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.publisDynamic(map)).subscribe(httpRxObserver);
    }

    /**
     * 将file 转成MultipartBody.Part
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file) {
        //根据文件创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Every file, including the video sent by ReleaseVideoFragment, is labelled image/png and
        // sent under the form field file with its own file name.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

}
