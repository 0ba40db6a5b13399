/*
 * Provides a labelled login input made of a caption TextView, an EditText and an eye CheckBox,
 * configured from XML attributes. The constructor reads the caption text and the password flag,
 * inflates the layout in initView, and only then wires listeners in initEvent, because the
 * listeners use the views found there. In password mode the text is masked through a
 * PasswordCharSequence transformation, and the checkbox switches between that and plain display.
 * After every edit the caption shows only while there is text, and the new content is passed to an
 * optional MTextWatcher.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.player.R;
import com.example.obs.player.util.PasswordCharSequence;

public class LoginEditTextView extends ConstraintLayout {

    //是否是密码输入框
    private boolean isPassWord;
    //输入框的文字内容
    private String textContent;

    //提示文字的TextView
    private TextView show_text;
    private EditText editShow;
    //切换明文、非明文的按钮
    private CheckBox passwordShow;
    //文本变化监听
    private MTextWatcher mTextWatcher;

    /**
     * Only the two-argument constructor exists, which is the one layout inflation from XML calls.
     */
    public LoginEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //获取自定义属性
        TypedArray typedArray =  context.getTheme().obtainStyledAttributes(attrs, R.styleable.loginEdit, 0, 0);
        // The indexes are positions within R.styleable.loginEdit: 1 gives the caption and hint
        // text (null when not set) and 0 gives the password flag (false when not set).
        textContent = typedArray.getString(1);
        isPassWord = typedArray.getBoolean(0, false);
        // Recycled only after both values are read, since the array cannot be used afterwards.
        typedArray.recycle();

        //初始化View
        initView(context);
        //初始化事件
        initEvent();
    }

    /**
     * 描述：初始化控件
     *
     */
    private void initView(Context context) {
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.login_edittext, this);
        // These ids must exist in login_edittext, or the later calls on these fields fail.
        show_text = (TextView)findViewById(R.id.show_text);
        editShow = (EditText)findViewById(R.id.editShow);
        passwordShow = (CheckBox) findViewById(R.id.password_show);
        show_text.setText(textContent);
        //  给文字显示框设置hint
        editShow.setHint(textContent);
        // The password mode is fixed when the view is built; nothing changes it later.
        if (isPassWord) {
            // 隐藏密码
            setPassHiddenStyle01(editShow);
            passwordShow.setVisibility(VISIBLE);
        } else {
            //不显示眼睛
            passwordShow.setVisibility(GONE);
        }
    }

    /**
     * Turns off both focus modes so the field cannot take focus, whether from touch or otherwise;
     * nothing in this class turns them back on.
     */
    public void setUnFocusable(){
        editShow.setFocusable(false);
        editShow.setFocusableInTouchMode(false);
    }

    /**
     * 描述：设置各种事件监听
     *
     */
    private void initEvent() {
        passwordShow.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v,
                                         boolean isChecked) {
                // Checked means plain text. The drawable is switched together with the
                // transformation so the eye icon matches what is shown.
                if (isChecked) {
                    //切换 眼睛的样式就是改变button的画面资源
                    passwordShow.setButtonDrawable(R.mipmap.login_pass_show);
                    // 密码可见
                    editShow.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordShow.setButtonDrawable(R.mipmap.login_pass_hidden);
                    //转换后的文本隐藏
                    setPassHiddenStyle01(editShow);
                }
                // Puts the cursor after the last character again once the transformation has been
                // swapped.
                editShow.setSelection(editShow.getText().toString().length());
            }
        });

        editShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //文本内容
                String text = editable.toString();
                // The caption works as a floating label: it is shown only while the field holds
                // text.
                if (TextUtils.isEmpty(text)){
                    show_text.setVisibility(GONE);
                }else {
                    show_text.setVisibility(VISIBLE);
                }
                // The external watcher is optional and is read on every change, so it can be set
                // or replaced at any time.
                if (mTextWatcher!=null){
                    mTextWatcher.afterTextChanged(text);
                }
            }
        });
    }

    //设置密码隐藏的样式
    private void setPassHiddenStyle01(EditText tV) {
        // Every call installs a new transformation that wraps the text in PasswordCharSequence,
        // and it ignores focus changes.
        tV.setTransformationMethod(new TransformationMethod() {
            @Override
            public CharSequence getTransformation(CharSequence charSequence, View view) {
                return new PasswordCharSequence(charSequence);
            }

            @Override
            public void onFocusChanged(View view, CharSequence charSequence,boolean b, int i, Rect rect) {

            }
        });
    }

    /**
     * 描述：设置只能输入指定字符
     */
    public void setDigitsKey() {
        // Returns without changes if the view has not been initialised.
        if(editShow == null){
            return;
        }
        // Each character of the login_only_can_input string becomes an allowed input character;
        // all others are rejected at entry.
        editShow.setKeyListener(new DigitsKeyListener () {
            @Override
            protected char[] getAcceptedChars() {
                return getStringData(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                return 128;
            }
        });
    }

    public String getStringData(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 描述：设置输入的最大长度
     */
    public void setMaxLength(int maxLength) {
        // setFilters replaces every existing filter, so this must be reapplied after any other
        // filter is set.
        editShow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Returns the raw text, not the masked form shown on screen.
     */
    public String getContent(){
        return editShow.getText().toString();
    }

    public void setmTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public interface MTextWatcher{
        void afterTextChanged(String  content);
    }
}
