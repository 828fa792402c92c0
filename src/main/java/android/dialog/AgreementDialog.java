/*
 * Builds a full-screen consent dialog: a blue clickable agreement title inside the text, plus
 * confirm and cancel buttons, all reporting to a SelectorListener. builder() must run before
 * setCancelable, setCanceledOnTouchOutside or show, since it creates the Dialog those methods use.
 * setEvent can come at any point before a tap, because the handlers read the listener field when
 * clicked.
 */
package android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xialing.lovegame.R;

public class AgreementDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private Button determine;
    private Button cancel;
    private TextView agreement;
    private SelectorListener listener;

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Keeps the default display so builder can set the content's minimum width to the screen
     * width.
     */
    public AgreementDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates a styled Dialog whose window fills the parent and is centered,
     * then wires the buttons and the text. Returns this for chaining.
     */
    public AgreementDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_agreement, null);
        view.setMinimumWidth(display.getWidth());
        agreement = view.findViewById(R.id.tv_dialog_context);
        cancel = view.findViewById(R.id.bt_cancel);
        determine = view.findViewById(R.id.bt_determine);
        dialog = new Dialog(context,R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
        initEvent();
        initView();
        return this;
    }
    private void initView(){
        //Title
        String title = "尊敬的用户：\n\n";
        String content = "欢迎您进入《快乐消消消》，根据《个人信息安全规范》要求，尊重并保护用户个人隐私安全，账户安全，请您在使用前仔细阅读";
        String titleAgreement = "《用户协议》";
        String titleEnd = "条款，同意后开启我们的服务。\n\n我们非常重视用户的个人信息和隐私保护，希望通过本《用户协议》向您说明，在使用我们产品和服务时，如何收集、使用、分享、保存和管理这些信息。";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title + content + titleAgreement + titleEnd);
        // 《用户协议》在全文中的起始位置
        int agreementStart = title.length() + content.length();
        //用户协议
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.agreement();
                }
            }
        };

        // The exclusive end covers exactly the title. A tap calls agreement() without dismissing
        // the dialog.
        builder.setSpan(clickableSpanAgreement, agreementStart, agreementStart + titleAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置特殊文字颜色
        ForegroundColorSpan foregroundColorSpanAgreement = new ForegroundColorSpan(Color.parseColor("#2B89FF"));
        builder.setSpan(foregroundColorSpanAgreement, agreementStart, agreementStart + titleAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使链接可点击
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        //设置文字
        agreement.setText(builder);
    }
    private void initEvent() {

        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing and the dialog stays open.
                // Otherwise the callback runs before dismiss.
                if (listener != null) {
                    listener.determine();
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets touch-outside cancelling to the same value. Call setCanceledOnTouchOutside afterwards
     * to make the two differ.
     */
    public AgreementDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public AgreementDialog setCanceledOnTouchOutside(boolean validCancel) {
        dialog.setCanceledOnTouchOutside(validCancel);
        return this;
    }

    public AgreementDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * agreement fires on the link tap and leaves the dialog open; determine and cancel fire on
     * their buttons, and the dialog is dismissed after each.
     */
    public interface SelectorListener {
        void agreement();
        void determine();
        void cancel();
    }
}
