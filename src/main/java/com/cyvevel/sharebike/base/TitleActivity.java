package com.cyvevel.sharebike.base;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevel.sharebike.R;

/**
 * A plain screen that shows only its title (its label in the manifest) and a back arrow.
 */
public class TitleActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getTitle());
    }

    @OnClick(R.id.img_back)
    public void onBackClicked() {
        finish();
    }
}
