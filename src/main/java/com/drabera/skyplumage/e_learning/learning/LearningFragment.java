/*
 * Shows a downloaded course PDF as swipeable pages and reports reading position back to the
 * presenter. The presenter starts the download, and this fragment shows the progress dialog, then
 * opens the file with PdfRenderer. The pager opens at the page matching the stored learned
 * percent. Each page change updates the page counter and the read ratio, and that ratio is
 * reported when the fragment stops.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.app.ProgressDialog;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

import java.io.File;
import java.io.IOException;

public class LearningFragment extends BaseFragment<LearningContract.Presenter> implements LearningContract.View {
    @BindView(R.id.tv_learning_total)
    TextView tvTotal;
    @BindView(R.id.tiet_learning_jump)
    TextInputEditText tietJump;
    @BindView(R.id.tv_learning_progress)
    TextView tvProgress;
    @BindView(R.id.vp_learning_pages)
    ViewPager vpPages;

    private ProgressDialog progressDialog;
    private PdfRenderer pdfRenderer;

    public static LearningFragment newInstance() {
        return new LearningFragment();
    }

    public LearningContract.Presenter newPresenter() {
        return new LearningPresenter(this);
    }

    @Override
    public LearningContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance, and with it the presenter and the open PdfRenderer, is kept across
        // configuration changes instead of being recreated.
        setRetainInstance(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the read percentage every time the screen leaves the foreground; the presenter
        // skips this until the download has finished.
        mPresenter.saveProgress();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_learning;
    }

    @OnClick(R.id.btn_learning_jump)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_learning_jump:
                mPresenter.jumpToInput();
                break;
        }
    }

    @Override
    public int getJumpInput() {
        // Throws NumberFormatException when the field is empty or not a whole number; the value is
        // a 1-based page number.
        return Integer.parseInt(tietJump.getText().toString().trim());
    }

    @Override
    public void setJumpPosition(int position) {
        vpPages.setCurrentItem(position);
    }

    @Override
    public void setProgressText(String progress) {
        tvProgress.setText(progress);
    }

    @Override
    public void setTotalText(String total) {
        tvTotal.setText(total);
    }

    @Override
    public void showDownloadProgress(int progress) {
        // The dialog is built on the first call, with max 10000, so later calls only move the bar.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(10000);
            progressDialog.show();
        }
        progressDialog.setProgress(progress);
    }

    /**
     * Clearing the field lets the next showDownloadProgress build a fresh dialog.
     */
    @Override
    public void dismissProgress() {
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Shows the PDF page by page, from the page that the learned percent reached.
     */
    @Override
    public void onDownloadFinished(File file, int progress) {
        try {
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException e) {
            showToast("错误" + e.getMessage());
            return;
        }
        int totalPage = pdfRenderer.getPageCount();
        vpPages.setAdapter(new LearningPageAdapter(pdfRenderer));
        // progress * totalPage is an int product, divided as a float: progress 50 with 10 pages
        // gives round(5.0) - 1 = 4, the fifth page; progress 0 gives -1, which max clamps to page
        // 0.
        int position = Math.max(0, Math.round(progress * totalPage / 100f) - 1);
        vpPages.setCurrentItem(position);
        // Called directly because the listener below is added after setCurrentItem, so the opening
        // page would otherwise not update the counter or ratio.
        onPageSelected(position, totalPage);
        vpPages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LearningFragment.this.onPageSelected(position, totalPage);
            }
        });
    }

    /**
     * The share read is the part of the document up to and including the page shown.
     */
    private void onPageSelected(int position, int totalPage) {
        mPresenter.onPageChanged(position, totalPage);
        // Position 4 of 10 pages gives (4 + 1) / 10 = 0.5; the float cast keeps this from being
        // integer division.
        mPresenter.setProgressRatio((position + 1) / (float) totalPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The renderer holds the open file descriptor, so it is closed when the view goes, if a
        // file was ever opened.
        if (pdfRenderer != null) pdfRenderer.close();
    }
}
