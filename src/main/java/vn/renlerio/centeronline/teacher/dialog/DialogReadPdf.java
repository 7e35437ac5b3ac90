package vn.renlerio.centeronline.teacher.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.pr.swalert.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;
import java.util.regex.Pattern;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class DialogReadPdf extends DialogFragment {

    @BindView(R.id.pdfviewer)
    PDFView pdfView;
    @BindView(R.id.cv_empty)
    CardView cvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    private String url;
    private Disposable disposable;

    /**
     * Stores the URL as returned by GlideHelper.validateImageUrl, so every later check runs on
     * that result, not on the raw argument.
     */
    public DialogReadPdf(String url) {
        this.url = GlideHelper.validateImageUrl(url);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_read_pdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Window size is set in onResume because the dialog window exists only after the dialog is
        // shown; MATCH_PARENT in both directions makes it full screen.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    /**
     * Views must be bound before checkPdfFile decides; a URL not ending in pdf or jpg goes to an
     * external ACTION_VIEW handler and this dialog closes itself.
     */
    private void initViews(View view) {
        ButterKnife.bind(this, view);
        if (checkPdfFile()) {
            setupUrl();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            dismiss();
        }
    }

    /**
     * Case-insensitive suffix test, so "a.PDF" and "b.jpg" pass; null, empty or "x.png" return
     * false.
     */
    private boolean checkPdfFile() {
        return url != null && url.length() > 0 && Pattern.matches("^.+\\.(([pP][dD][fF])|([jJ][pP][gG]))$", url);
    }

    /**
     * Shows the cached bytes when present, otherwise downloads, caches and renders; a string that
     * is not a URL shows the empty card.
     */
    private void setupUrl() {
        if (RegexUtils.isURL(url)) {
            // permitAll lifts the main-thread network ban, needed because openStream below runs on
            // the calling thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            pdfView.setVisibility(View.VISIBLE);
            cvEmpty.setVisibility(View.GONE);
            // The in-memory cache is keyed by the URL string, so reopening the same URL skips the
            // download.
            byte[] byteFile = (byte[]) CacheMemoryUtils.getInstance().get(url);
            if (byteFile != null) {
                //Load file from Cache
                loadFile(byteFile);
            } else {
                //if Cache is null -> connect to url and cached file after read success
                try {
                    // openStream runs here, eagerly, before subscribe; the schedulers only decide
                    // where onNext runs (an io thread), not where the connection opens.
                    Observable.just(new URL(url).openStream())
                            .observeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<InputStream>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Kept so onDismiss can cancel delivery if the dialog closes
                                    // first.
                                    disposable = d;
                                }

                                @Override
                                public void onNext(InputStream inputStream) {
                                    //Cached file by Url
                                    byte[] bytes = ConvertUtils.inputStream2Bytes(inputStream);
                                    // Bytes are cached before rendering, so a later open reuses
                                    // them even if rendering fails.
                                    CacheMemoryUtils.getInstance().put(url, bytes);
                                    //Load file from url
                                    loadFile(bytes);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed stream shows the empty card and an error toast
                                    // instead of the viewer.
                                    cvEmpty.setVisibility(View.VISIBLE);
                                    pdfView.setVisibility(View.GONE);
                                    loading.setVisibility(View.GONE);
                                    ToastUtils.showToastError(getContext(), R.string.error_file_not_found);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (IOException e) {
                    // A malformed URL or failed connection lands here and shows the empty card
                    // without a toast.
                    e.printStackTrace();
                    cvEmpty.setVisibility(View.VISIBLE);
                    pdfView.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                }
            }
        } else {
            cvEmpty.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Renders from memory with pages fitted to width; the spinner hides on load or on a render
     * error.
     */
    private void loadFile(byte[] bytes) {
        pdfView.fromBytes(bytes)
                .onError(t -> {
                    t.printStackTrace();
                    cvEmpty.setVisibility(View.VISIBLE);
                    pdfView.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                })
                .onLoad(nbPages -> loading.setVisibility(View.GONE))
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Null when the file came from cache or the stream never opened.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.imv_back)
    void onClickBack() {
        dismiss();
    }
}
