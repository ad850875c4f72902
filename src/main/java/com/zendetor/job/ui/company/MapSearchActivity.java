/*
 * Lets the user search map points of interest by keyword within a chosen city and hand the picked
 * point back. Each text change builds a fresh AMap keyword query scoped to mCityId and runs it
 * asynchronously. onPoiSearched fills mPoiItems, which backs the result list. The city comes from
 * a three-level province, city and district picker whose parallel option lists are built when the
 * view model delivers city data, and changing the city reruns the current keyword. A tapped result
 * either opens CompanyMapActivity and forwards its result, or returns the city id and coordinates
 * directly, depending on the type extra.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MapSearchBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CityBean;
import com.zendetor.job.databinding.ActivityMapSearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity<MainViewModel, ActivityMapSearchBinding> implements PoiSearch.OnPoiSearchListener {
    private static final String TAG = "MapSearchActivity";
    /**
     * Values of the type extra; they choose what a tapped result does in the item click handler.
     */
    public static final int TYPE_COMPANY_ADDRESS_EDIT = 1;
    public static final int TYPE_LOCATION_SELECT = 2;
    /**
     * Request code for opening CompanyMapActivity; onActivityResult forwards a result only when it
     * carries this code.
     */
    public static final int REQUEST_MAP = 1;
    private int mType;
    private int mCityId;
    /**
     * Packs type and cityId under the keys that initData(Bundle) reads back, and starts this
     * screen for a result with the caller's request code.
     */
    public static void skipTo(BaseActivity baseActivity, int type, int cityId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("cityId", cityId);
        baseActivity.skipIntentForResult(MapSearchActivity.class, bundle, requestCode);
    }
    @Override
    protected void initData(Bundle bundle) {
        // The passed bundle is replaced by the launching intent's extras; when they are absent
        // nothing below runs, so the adapter and result list stay unset.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("type");
            mCityId = bundle.getInt("cityId");
            // Starts the city data load; the city label is filled in later, when that data
            // arrives.
            initData();
            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(PoiItem.class, new MapSearchBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            mPoiItems = new ArrayList<>();
        }
    }

    @Override
    protected ActivityMapSearchBinding getViewBinding() {
        return ActivityMapSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from CompanyMapActivity is passed straight through as this
        // screen's result, so the caller of skipTo receives that screen's data unchanged.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void setListener() {
        binding.titleMapSearch.ivLeft.setOnClickListener(view -> finish());
        binding.tvSearchCity.setOnClickListener(this::showPickerView);
        binding.ivSearchCityMore.setOnClickListener(this::showPickerView);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit starts again at page 0 with a new query object, and replacing query
                // is what lets onPoiSearched recognize replies to older keywords. For example,
                // keyword "park" with mCityId 310000 asks for up to 10 items of page 0 with an
                // empty category and city "310000".
                mKeyWord = getStringByUI(binding.etSearch);
                if (mKeyWord.length() > 0) {
                    binding.ivSearchClose.setVisibility(View.VISIBLE);
                    mCurrentPage = 0;
                    query = new PoiSearch.Query(mKeyWord, "", String.valueOf(mCityId));
                    query.setPageSize(10); // 设置每页最多返回多少条poiitem
                    query.setPageNum(mCurrentPage);//设置查询页码
                    try {
                        // A new PoiSearch is made for each edit and its reply arrives later in
                        // onPoiSearched; if construction fails, the error is only printed and the
                        // list keeps its old contents.
                        poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(MapSearchActivity.this);
                        poiSearch.searchPOIAsyn();
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the keyword empties the list and removes the empty view, so a blank
                    // field shows neither stale results nor a placeholder.
                    binding.ivSearchClose.setVisibility(View.INVISIBLE);
                    mPoiItems.clear();
                    mBinderAdapter.setList(mPoiItems);
                    mBinderAdapter.removeEmptyView();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.ivSearchClose.setOnClickListener(view -> binding.etSearch.setText(""));
        binding.tvSearchCancel.setOnClickListener(view -> finish());
        // Positions index into mPoiItems, the list last handed to the adapter by setList.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem poiItem = mPoiItems.get(position);
            double Lat = poiItem.getLatLonPoint().getLatitude();
            double Lng = poiItem.getLatLonPoint().getLongitude();
            String Title = poiItem.getTitle();
            String AdAddress = poiItem.getSnippet();
            switch (mType) {
                case TYPE_COMPANY_ADDRESS_EDIT:
                    // Opens the map screen with this point; its result comes back through
                    // onActivityResult under REQUEST_MAP.
                    CompanyMapActivity.skipTo(MapSearchActivity.this, mCityId, Lat, Lng, Title, AdAddress, REQUEST_MAP);
                    break;
                case TYPE_LOCATION_SELECT:
                    // Returns the city id with the point's coordinates; the title and snippet are
                    // not included in this mode.
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityId", mCityId);
                    bundle.putDouble("lat", poiItem.getLatLonPoint().getLatitude());
                    bundle.putDouble("lng", poiItem.getLatLonPoint().getLongitude());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        });
    }

    private BinderAdapter mBinderAdapter;
    /**
     * The most recent query; onPoiSearched compares each reply against it.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Backing list for the adapter and the source for item clicks; it is cleared and refilled on
     * each accepted reply.
     */
    private List<PoiItem> mPoiItems;
    private PoiResult poiResult;
    private int mCurrentPage;
    private String mKeyWord;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A response for an earlier query is dropped before anything is cleared. Otherwise the list
        // is cleared before the status check, so an empty or failed response still leaves an
        // empty list once the adapter is refreshed below.
        if (i == 1000 && poiResult != null && poiResult.getQuery() != null && !poiResult.getQuery().equals(query)) return;
        mPoiItems.clear();
        // Only status 1000 is handled as a reply with data; any other status logs the code and
        // shows a retry toast.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(query)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = this.poiResult.getSearchSuggestionCitys();
                    // Results enter the list only when the reply has items; a reply with no items
                    // but with city suggestions leaves the list empty.
                    if (poiItems != null && poiItems.size() > 0) {
                        mPoiItems.addAll(poiItems);
                    } else if (suggestionCities != null) {
                        int size = suggestionCities.size();
                        // TODO: 未搜到数据
                    }
                }
            }
        } else {
            Log.d(TAG, "onPoiSearched: " + i);
            ToastUtils.showShort("出错了，请重试");
        }
        mBinderAdapter.setList(mPoiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Picker data as three parallel lists of provinces, each province's cities, and each city's
     * districts. Index i of options2Items and options3Items belongs to province i, and index j
     * inside them belongs to city j.
     */
    List<CityBean> options1Items = new ArrayList<>();
    List<List<CityBean.Children>> options2Items = new ArrayList<>();
    List<List<List<CityBean.Children.Children2>>> options3Items = new ArrayList<>();
    /**
     * Picker position of mCityId, set by getCityName and by each selection, and used to preselect
     * the picker when it opens.
     */
    private int mOptions1;
    private int mOptions2;
    private int mOptions3;

    public void initData() {
        // An id of 0 means none was passed, so the configured adcode becomes the search city.
        if (mCityId == 0) mCityId = SystemConst.getConfig().getAdcode();
        mViewModel.getCityBeanLiveData().observe(this, new Observer<Resource<List<CityBean>>>() {
            @Override
            public void onChanged(Resource<List<CityBean>> listResource) {
                listResource.handler(new OnCallback<List<CityBean>>() {
                    @Override
                    public void onSuccess(List<CityBean> data) {
                        /**
                         * 处理不限区级
                         */
                        for (CityBean bean : data) {
                            // Each city with a district list gets a "全部" district at position 0
                            // carrying the city's own value, and each province gets a "全部" city at
                            // position 0 carrying the province's value and no districts. Position
                            // 0 at a level therefore selects the level above, which showPickerView
                            // relies on.
                            for (int i = 0; i < bean.getChildren().size(); i++) {
                                if (bean.getChildren().get(i).getChildren() != null) {
                                    bean.getChildren().get(i).getChildren().add(0, new CityBean.Children.Children2(bean.getChildren().get(i).getValue(), "全部", 3, true));
                                }
                            }
                            bean.getChildren().add(0, new CityBean.Children(bean.getValue(), "全部", 2, true, new ArrayList<>()));
                        }
                        options1Items = data;
                        // Flattens the tree with matching indexes. For province j with cities A
                        // and B, options2Items[j] is [全部, A, B] and options3Items[j] holds three
                        // district lists, the first of them empty.
                        for (int j = 0; j < data.size(); j++) {//遍历省份
                            List<CityBean.Children> cityList = new ArrayList<>();
                            List<List<CityBean.Children.Children2>> provinceAreaList = new ArrayList<>();
                            for (int c = 0; c < data.get(j).getChildren().size(); c++) {
                                cityList.add(data.get(j).getChildren().get(c));
                                List<CityBean.Children.Children2> cityAreaList = new ArrayList<>();
                                // 无地区数据时保留空列表，防止三个选项长度不匹配造成崩溃
                                if (data.get(j).getChildren().get(c).getChildren() != null) {
                                    cityAreaList.addAll(data.get(j).getChildren().get(c).getChildren());
                                }
                                provinceAreaList.add(cityAreaList);
                            }
                            options2Items.add(cityList);
                            options3Items.add(provinceAreaList);
                        }
                        // The label can be set only here, because getCityName searches the lists
                        // just built.
                        binding.tvSearchCity.setText(getCityName());
                    }
                });
            }
        });
        mViewModel.getCity();
    }

    /**
     * Finds mCityId at any level and records its picker position; a later match overwrites an
     * earlier one, and an unknown id returns an empty string and leaves the positions unchanged.
     * Cities are scanned only under provinces whose own value differs, and districts only under
     * cities whose value differs, so a city id yields (i, j, 0), the city's "全部" district. For
     * example, a city at index 2 of province 4 gives its label and positions 4, 2, 0.
     */
    public String getCityName() {
        String cityName = "";
        for (int i = 0; i < options1Items.size(); i++) {
            if (options1Items.get(i).getValue() == mCityId) {
                cityName = options1Items.get(i).getLabel();
                mOptions1 = i;
                mOptions2 = 0;
                mOptions3 = 0;
            } else {
                List<CityBean.Children> childrenList = options1Items.get(i).getChildren();
                for (int j = 0; j < childrenList.size(); j++) {
                    if (childrenList.get(j).getValue() == mCityId) {
                        cityName = childrenList.get(j).getLabel();
                        mOptions1 = i;
                        mOptions2 = j;
                        mOptions3 = 0;
                    } else {
                        if (childrenList.get(j).getChildren() != null) {
                            List<CityBean.Children.Children2> children2List = childrenList.get(j).getChildren();
                            for (int k = 0; k < children2List.size(); k++) {
                                if (children2List.get(k).getValue() == mCityId) {
                                    cityName = children2List.get(k).getLabel();
                                    mOptions1 = i;
                                    mOptions2 = j;
                                    mOptions3 = k;
                                }
                            }
                        }
                    }
                }
            }
        }
        return cityName;
    }

    private void showPickerView(View view) {// 弹出选择器
        KeyboardUtils.hideSoftInput(view);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            Log.d(TAG, "onOptionsSelect: " + options1 + "  " + option2 + "   " + options3);
            // A selection made before the city data has loaded is ignored.
            if (options1Items.isEmpty()) return;
            mOptions1 = options1;
            mOptions2 = option2;
            mOptions3 = options3;
            String cityName;
            // Position 0 at the city or district level is the inserted "全部" entry, so the id and
            // label come from the level above. Options (3, 0, x) select province 3, (3, 2, 0)
            // select city 2 of province 3, and (3, 2, 1) select that city's first real district.
            if (option2 == 0) {
                cityName = options1Items.get(options1).getLabel();
                mCityId = options1Items.get(options1).getValue();
            } else {
                if (options3 == 0) {
                    cityName = options2Items.get(options1).get(option2).getLabel();
                    mCityId = options2Items.get(options1).get(option2).getValue();
                } else {
                    cityName = options3Items.get(options1).get(option2).get(options3).getLabel();
                    mCityId = options3Items.get(options1).get(option2).get(options3).getValue();
                }
            }
            binding.tvSearchCity.setText(cityName);
            // Setting the same text again fires onTextChanged, which reruns the keyword search in
            // the newly picked city; the cursor is then moved back to the end.
            if (!TextUtils.isEmpty(mKeyWord)) {
                binding.etSearch.setText(mKeyWord);
                binding.etSearch.setSelection(mKeyWord.length());
            }
        }).setTitleText("城市选择")
                .setTitleBgColor(getResources().getColor( R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor( R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                .setTextColorCenter(0xff000000)
                .build();
        // A new picker is built on each open from the current lists and started at the stored
        // positions, so it reopens at the last selection or at mCityId's position.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.setSelectOptions(mOptions1, mOptions2, mOptions3);
        mOptionsPickerView = pvOptions;
        mOptionsPickerView.show();
    }
    private OptionsPickerView mOptionsPickerView;
}
