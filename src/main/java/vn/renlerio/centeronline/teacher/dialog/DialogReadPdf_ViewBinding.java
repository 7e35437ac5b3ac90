/*
 * Connects a DialogReadPdf to its views. The constructor finds the PDF view, the empty card and
 * the progress bar in source and stores them in the target's fields. It also hooks the back image
 * to target.onClickBack. unbind clears all of this again and may run only once.
 */
package vn.renlerio.centeronline.teacher.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.renlerio.centeronline.teacher.R;

public class DialogReadPdf_ViewBinding implements Unbinder {
  private DialogReadPdf target;
  private View back;

  public DialogReadPdf_ViewBinding(final DialogReadPdf target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfviewer, "field 'pdfView'", PDFView.class);
    target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", CardView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.imv_back, "method 'onClickBack'");
    back = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    DialogReadPdf target = this.target;
    // A second unbind throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.cvEmpty = null;
    target.loading = null;

    // The anonymous listener holds target, so removing it stops the back view from keeping the
    // dialog reachable.
    back.setOnClickListener(null);
    back = null;
  }
}
