/*
 * Lets the user pick one video and give it a title and description, uploads it, and publishes a
 * video post built from the upload's response. onActivityResult keeps only the newest picked path
 * in result and shows it in the player with a thumbnail. A DynamicImg broadcast with type 1 checks
 * that title, content and a video are present, then plupload sends the file. Its success stores
 * the returned video URL, cover image URL and duration and then calls publisDynamic, which sends
 * them. A successful publish closes the hosting activity.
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
import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.databinding.FragmentReleaseVideoBinding;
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
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReleaseVideoFragment extends BaseFragment {
    FragmentReleaseVideoBinding binding;
    /**
     * Local path of the chosen video; it holds at most one, since each pick replaces it.
     */
    List<String> result = new ArrayList<>();
    BroadcastReceiver broadcastReceiver;
    /**
     * Filled from the upload response and read by publisDynamic, which runs only after they are
     * set.
     */
    String videoUrl, imgUrl, videoTime;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_video, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.choseAddVideoBtn.setOnClickListener(this);
    }

    @Override
    protected void setEvent() {
        // Shares the action with ReleaseImgTvFragment. Only type 1 is handled here, and a
        // broadcast without the extra, read as 0, is ignored.
        filter.addAction(BoradcastType.DynamicImg);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {//视频
                    // Title, content and a chosen video are all required; one toast covers any
                    // missing one.
                    if (binding.editContent.getText().toString().isEmpty() ||
                            binding.editTitle.getText().toString().isEmpty() ||
                            result.isEmpty()) {
                        Toasty.normal(mContext, "请完善内容").show();
                    } else {
                        // Only the first path is uploaded; the picker allows one.
                        plupload(new File(result.get(0)));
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
    public void onDestroy() {
        super.onDestroy();
        unregister(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chose_add_video_btn) {
            choseVideo();
        }
    }

    private void plupload(File file) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                // The dialog stays up from upload through publish and is dismissed by whichever
                // step fails or by a successful publish.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                UpFlieBean upFlieBean = new Gson().fromJson(o.toString(), UpFlieBean.class);
                videoUrl = upFlieBean.getVideoUrl();
                imgUrl = upFlieBean.getImageUrl();
                videoTime = upFlieBean.getVideoTime();
                // Publishing starts only from here, so the three fields above are always set from
                // this upload before they are sent.
                publisDynamic();
            }
        };

        HttpRxObservable.getObservable(dataManager.plupload("2", ReleaseImgTvFragment.filesToMultipartBodyParts(file)))
                .subscribe(httpRxObserver);
    }

    private void publisDynamic() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("type", 2);
        map.put("mediaType", Contact.mediaVideoType);
        map.put("articleTitle", binding.editTitle.getText().toString());
        map.put("articleDesc", binding.editContent.getText().toString());
        map.put("videoUrl", videoUrl);
        // The upload's single cover image URL goes in picUrlArr as one value, not as numbered keys
        // like the image-text post.
        map.put("picUrlArr", imgUrl);
        map.put("videoTime", videoTime);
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
                dialog.dismiss();
                Toasty.normal(mContext, "发布成功").show();
                getActivity().finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.publisDynamic(map)).subscribe(httpRxObserver);
    }


    private void choseVideo() {
        // Video-only picker with a limit of 1 and no camera capture; results return under request
        // code 24.
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(24);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24 && resultCode == RESULT_OK) {
            // Clearing first keeps result to the latest pick, so the upload always takes the video
            // shown.
            result.clear();
            result.addAll(Matisse.obtainPathResult(data));
            // The player is set up with the local path, and Glide loads a frame from that same
            // file as its thumbnail.
            binding.videoPlayer.setUp(result.get(0), "");
            Glide.with(mContext).load(result.get(0)).into(binding.videoPlayer.thumbImageView);
            // The preview area replaces the add-video placeholder once a video is chosen.
            binding.videoRl.setVisibility(View.VISIBLE);
            binding.addVideoImg.setVisibility(View.GONE);
        }
    }
}
