/*
 * Runs a keyword search screen that shows the member's search history until a search is made, then
 * swaps the history for a paged list of article results. A search can start from the keyboard's
 * search action, the search button or a tapped history entry. Each of these sets the mode flag
 * type to 1, resets page to 1 and calls getArticleListSearchPage, which fetches the first page,
 * types each item for the adapter's layouts and registers a load-more listener for later pages.
 * Every finished first-page request, success or failure, reloads the history. While type is 1 the
 * search button clears the results and brings the history back.
 */
package com.prirevex.maxiu.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.SearchDateAdapter;
import com.prirevex.maxiu.adapter.SearchHistoryAdapter;
import com.prirevex.maxiu.databinding.ActivitySearchBinding;
import com.prirevex.maxiu.entity.SearchDateBean;
import com.prirevex.maxiu.entity.SearchHistoryBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {
    /**
     * Bound by initView to the activity_search layout; the views this class reads and updates are
     * reached through it.
     */
    ActivitySearchBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search, null);
    }

    /**
     * Closes the soft keyboard attached to the given view's window; the keyboard search action
     * calls it before checking the input, so the keyboard closes even when the text is empty.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Page number sent with search requests; each new search resets it to 1 and each load-more
     * raises it by one.
     */
    int page = 1;
    /**
     * Result items of the current search; the first-page success handler replaces it with the
     * returned data, and the item click listener reads from it by adapter position.
     */
    List<SearchDateBean.DataBean> list = new ArrayList<>();

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerHistory);
        setRycvVertical(binding.recyclerList);

        // Reacts only to the IME search action and returns true to consume it; any other action
        // returns false so the default editor handling still runs.
        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(binding.edit);
                    if (!binding.edit.getText().toString().isEmpty()) {
                        // Same steps as the search branch in onClick: the mode flag goes to 1, the
                        // button is relabelled to clear, and page goes back to 1 before the
                        // first-page request.
                        type = 1;
                        binding.searchTv.setText("清除");
                        page = 1;
                        getArticleListSearchPage(binding.edit.getText().toString());
                    } else {
                        Toasty.normal(ctx, "搜索内容不能为空").show();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getHistorySearch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_rl:
                // Type 0 means the history is showing, so the button searches; type 1 means
                // results are showing, so the same button clears them.
                if (type == 0) {
                    if (!binding.edit.getText().toString().isEmpty()) {
                        type = 1;
                        binding.searchTv.setText("清除");
                        page = 1;
                        getArticleListSearchPage(binding.edit.getText().toString());
                    } else {
                        Toasty.normal(ctx, "搜索内容不能为空").show();
                    }
                } else {
                    // Clearing only hides the result list and restores the history views, the
                    // empty edit box and the search label; the next search replaces the results
                    // and their adapter.
                    type = 0;
                    binding.recyclerList.setVisibility(View.GONE);
                    binding.recyclerHistory.setVisibility(View.VISIBLE);
                    binding.historyRl.setVisibility(View.VISIBLE);
                    binding.edit.setText("");
                    binding.searchTv.setText("搜索");
                }
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.delete_img:
                // The delete icon clears the history on the server side, not just the list on
                // screen.
                clearHistorySearch();
                break;
        }
    }

    /**
     * Asks the server to clear this member's search history and, on success, reloads it so the
     * history list shows what the server now holds.
     */
    private void clearHistorySearch() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // Adding the disposable to compositeDisposable lets it be disposed together with
                // the others; every observer in this class does the same.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                getHistorySearch();
            }
        };
        HttpRxObservable.getObservable(dataManager.clearHistorySearch(request)).subscribe(observer);
    }

    /**
     * Fetches the first page of results for keyword and installs a new adapter on the result list.
     * On success it shows the result list in place of the history, gives each item a view type and
     * registers click and load-more listeners; null data leaves the adapter empty so its empty
     * view shows. Both success and failure reload the history.
     */
    private void getArticleListSearchPage(String keyword) {
        SearchDateAdapter mAdapter = new SearchDateAdapter(list);
        // Inflated without a parent; the adapter shows it only while it holds no items.
        View emptyView = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        mAdapter.setEmptyView(emptyView);
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("keyword", keyword);
        // The type value 1 is sent with the first-page request and again with every load-more
        // request.
        request.put("type", 1);
        request.put("page", page);

        HttpRxObserver observer = new HttpRxObserver("getArticleListSearchPage") {
            @Override
            protected void onStart(Disposable d) {
                // Only the first page shows the loading dialog; load-more requests show none.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
                getHistorySearch();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                // The old results are emptied first, because the adapter created above wraps this
                // same list and must show nothing if the data comes back null.
                list.clear();
                getHistorySearch();
                binding.recyclerList.setVisibility(View.VISIBLE);
                binding.recyclerHistory.setVisibility(View.GONE);
                binding.historyRl.setVisibility(View.GONE);
                SearchDateBean bean = new Gson().fromJson(response.toString(), SearchDateBean.class);
                if (bean.getData() == null) {
                    binding.recyclerList.setAdapter(mAdapter);
                } else {
                    list = bean.getData();
                    // Sets each item's view type. An image-text item whose first picture URL is
                    // non-empty gets 2; one with no pictures or an empty first URL gets 1; a video
                    // item gets 3; any other media type keeps its current type. Example: picUrlArr
                    // ["", "a.jpg"] gives 1, because only the first entry is checked.
                    for (int i = 0; i < list.size(); i++) {
                        SearchDateBean.DataBean mBean = list.get(i);
                        if (mBean.getMediaType() == Contact.mediaImgTvType) {
                            if (mBean.getPicUrlArr().size() > 0) {
                                if (mBean.getPicUrlArr().get(0).isEmpty()) {
                                    mBean.setItemType(1);
                                } else {
                                    mBean.setItemType(2);
                                }
                            } else {
                                mBean.setItemType(1);
                            }
                        } else if (mBean.getMediaType() == Contact.mediaVideoType) {
                            mBean.setItemType(3);
                        }
                        list.set(i, mBean);
                    }
                    mAdapter.setNewData(list);
                    binding.recyclerList.setAdapter(mAdapter);
                    // Opens a detail screen chosen by the tapped item's media type; video items
                    // also pass their video URL, and items of any other type do nothing.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                                Intent intent = new Intent(SearchActivity.this, com.prirevex.maxiu.activity.DetailsActivity.class);
                                intent.putExtra("articleNo", list.get(position).getArticleNo());
                                startActivity(intent);
                            } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                                Intent intent = new Intent(SearchActivity.this, VideoDetailsActivity.class);
                                intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                                intent.putExtra("articleNo", list.get(position).getArticleNo());
                                startActivity(intent);
                            }
                        }
                    });
                    // Attached to recyclerList; each call asks for the next page with the same
                    // keyword captured from this search.
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // The page is raised before the request is sent, so a second load-more
                            // asks for page 3. A failed request lowers it again, so that the retry
                            // asks for the same page.
                            page = page + 1;
                            Map<String, Object> request = HttpRequest.getRequest();
                            request.put("memberId", MyApp.MEMBERID);
                            request.put("keyword", keyword);
                            request.put("type", 1);
                            request.put("page", page);

                            HttpRxObserver observer = new HttpRxObserver("getArticleListSearchPage") {
                                @Override
                                protected void onStart(Disposable d) {
                                    compositeDisposable.add(d);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    page--;
                                    // loadMoreFail leaves the footer in its failed state so the
                                    // user can trigger the same page again.
                                    mAdapter.loadMoreFail();
                                    Toasty.normal(ctx, e.getMsg()).show();
                                }

                                @Override
                                protected void onSuccess(Object response) {
                                    SearchDateBean bean = new Gson().fromJson(response.toString(), SearchDateBean.class);
                                    // Null data or an empty page ends paging with loadMoreEnd; a
                                    // non-empty page is appended, and loadMoreComplete allows
                                    // another load-more.
                                    if (bean.getData() == null) {
                                        mAdapter.loadMoreEnd();
                                    } else {
                                        for (int i = 0; i < bean.getData().size(); i++) {
                                            SearchDateBean.DataBean mBean = bean.getData().get(i);
                                            // Later pages are typed as the first page is.
                                            if (mBean.getMediaType() == Contact.mediaImgTvType) {
                                                if (mBean.getPicUrlArr().size() > 0) {
                                                    mBean.setItemType(mBean.getPicUrlArr().get(0).isEmpty() ? 1 : 2);
                                                } else {
                                                    mBean.setItemType(1);
                                                }
                                            } else if (mBean.getMediaType() == Contact.mediaVideoType) {
                                                mBean.setItemType(3);
                                            }
                                            bean.getData().set(i, mBean);

                                        }
                                        if (bean.getData().size() > 0) {
                                            mAdapter.addData(bean.getData());
                                            mAdapter.loadMoreComplete();
                                        } else {
                                            mAdapter.loadMoreEnd();
                                        }
                                    }
                                }
                            };
                            HttpRxObservable.getObservable(dataManager.getArticleListSearchPage(request)).subscribe(observer);
                        }
                    }, binding.recyclerList);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getArticleListSearchPage(request)).subscribe(observer);
    }

    /**
     * Loads the member's search history and installs a new adapter on the history list each time.
     * Tapping an entry puts its text in the edit box and runs a first-page search for it. Called
     * from initData, after the history is cleared, and after each first-page search finishes.
     */
    void getHistorySearch() {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // The TypeToken keeps the generic element type, so Gson builds SearchHistoryBean
                // objects instead of generic maps.
                Type listType = new TypeToken<LinkedList<SearchHistoryBean>>() {
                }.getType();
                Gson gson = new Gson();
                Log.e("SearchHistoryBean", response.toString());
                // This local list shadows the result field of the same name; the click listener
                // below reads history entries from it.
                LinkedList<SearchHistoryBean> list = gson.fromJson(response.toString(), listType);
                SearchHistoryAdapter mAdapter = new SearchHistoryAdapter(R.layout.item_histoty, list);
                binding.recyclerHistory.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        binding.edit.setText(list.get(position).getSearchContent());
                        type = 1;
                        binding.searchTv.setText("清除");
                        page = 1;
                        getArticleListSearchPage(binding.edit.getText().toString());
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.getHistorySearch()).subscribe(observer);
    }

    /**
     * Mode flag for the search button: 0 while the history is shown, 1 while results are shown.
     * Each path that starts a search sets it to 1, and only the clear branch of onClick sets it
     * back to 0.
     */
    int type = 0;
}
