/*
 * Connects EditHomeWorkActivity to its layout. It finds the image list, the text field and two
 * buttons by id, stores them in the activity's fields, and sends clicks on the buttons to
 * clickAddImage and clickSave. unbind clears these fields and listeners, and it can run only once.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class EditHomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private EditHomeWorkActivity target;

  /**
   * The add-image button, kept so unbind can remove its click listener.
   */
  private View view7f080142;

  /**
   * The save button, kept for the same reason.
   */
  private View view7f080145;

  public EditHomeWorkActivity_ViewBinding(EditHomeWorkActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditHomeWorkActivity_ViewBinding(EditHomeWorkActivity target, View source) {
    this.target = target;

    target.imageRcv = Utils.findRequiredViewAsType(source, R.id.edt_hw_image_rcv, "field 'imageRcv'", RecyclerView.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.edt_hw_content_edt, "field 'contentEdt'", EditText.class);
    View view;
    // The lookup message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.edt_hw_add_image_btn, "field 'addImageBtn' and method 'clickAddImage'");
    target.addImageBtn = Utils.castView(view, R.id.edt_hw_add_image_btn, "field 'addImageBtn'", Button.class);
    view7f080142 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_hw_save_btn, "field 'saveBtn' and method 'clickSave'");
    target.saveBtn = Utils.castView(view, R.id.edt_hw_save_btn, "field 'saveBtn'", Button.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditHomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRcv = null;
    target.contentEdt = null;
    target.addImageBtn = null;
    target.saveBtn = null;

    // Removes both click listeners so the buttons no longer call into the activity after unbind.
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
  }
}
