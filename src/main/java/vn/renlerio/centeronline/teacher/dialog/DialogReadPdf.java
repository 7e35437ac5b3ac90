package vn.renlerio.centeronline.teacher.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
     * For the framework, which re-creates the dialog after rotation or process death; the URL then
     * comes back with the arguments.
     */
    public DialogReadPdf() {
    }

    /**
     * Stores the URL as returned by GlideHelper.validateImageUrl, so every later check runs on
     * that result, not on the raw argument. It is kept in the arguments so it survives re-creation.
     */
    public DialogReadPdf(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", GlideHelper.validateImageUrl(url));
        setArguments(arguments);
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
     * Views must be bound before checkPdfFile decides; a URL not ending in pdf goes to an external
     * ACTION_VIEW handler and this dialog closes itself.
     */
    private void initViews(View view) {
        url = requireArguments().getString("url");
        ButterKnife.bind(this, view);
        if (checkPdfFile()) {
            setupUrl();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            dismiss();
        }
    }

    /**
     * Case-insensitive suffix test, so "a.PDF" passes; null, empty, "b.jpg" or "x.png" return
     * false.
     */
    private boolean checkPdfFile() {
        return url != null && url.length() > 0 && Pattern.matches("^.+\\.([pP][dD][fF])$", url);
    }

    /**
     * Shows the cached bytes when present, otherwise downloads, caches and renders; a string that
     * is not a URL shows the empty card.
     */
    private void setupUrl() {
        if (RegexUtils.isURL(url)) {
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
                    // The file is opened and read on an io thread; onNext and onError run on the
                    // main thread, where the views are.
                    URL fileUrl = new URL(url);
                    Observable.fromCallable(() -> ConvertUtils.inputStream2Bytes(fileUrl.openStream()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<byte[]>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Kept so onDismiss can cancel delivery if the dialog closes
                                    // first.
                                    disposable = d;
                                }

                                @Override
                                public void onNext(byte[] bytes) {
                                    //Cached file by Url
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
                    // A malformed URL lands here and shows the empty card without a toast.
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
        // Null when the file came from cache or the URL was malformed.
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
