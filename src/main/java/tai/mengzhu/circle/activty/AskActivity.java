/*
 * Runs a four-option quiz that shows one question at a time and keeps per-question answers and
 * running right and wrong counts. initView reads a numeric "type" extra, loadQuestionSet picks the
 * matching question list, and showQuestion renders the item at index. A tap on a tick image goes
 * through onOptionXClick to selectAnswer, which stores the answer, scores it and marks the
 * options. The previous and next buttons move index through onViewClick, and a move to a question
 * already answered redraws its marks from the answers map without scoring again. At index 4 the
 * first next tap shows an ad, and advanceAndShow moves on.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.entity.DatiModel;
import tai.mengzhu.circle.entity.QueEntity;
import tai.mengzhu.circle.util.DensityUtil;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends BaseAdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    // 题目数据源
    private List<QueEntity> questions = new ArrayList<>();
    // 当前题目位置
    private int index = 0;

    /**
     * Stays -1 until initView reads the "type" extra. Values 0 to 4 pick a question set in
     * loadQuestionSet.
     */
    private int type = -1;

    private QueEntity currentQuestion;           // 当前题目

    /**
     * Answer letter per question ID, so that a revisited question can be redrawn. One entry per
     * ID: answering again replaces the letter.
     */
    private final Map<Integer, String> answers = new HashMap<>();

    private int wrongCount = 0;
    private int rightCount = 0;
    /**
     * Makes the ad stop at index 4 happen once per activity; after it is set, next taps at index 4
     * advance as usual.
     */
    private boolean adShown = false;

    /**
     * Only the four tick images take taps; the option text views have no listener here.
     */
    private void bindOptionClicks() {
        cbA.setOnClickListener(v -> onOptionAClick(v));
        cbB.setOnClickListener(v -> onOptionBClick(v));
        cbC.setOnClickListener(v -> onOptionCClick(v));
        cbD.setOnClickListener(v -> onOptionDClick(v));
    }

    /**
     * needScore is true for a fresh tap and false when showQuestion replays a stored answer, so
     * each question is counted at most once. The answer is compared to AnswerTrue ignoring case.
     */
    private void selectAnswer(String answer, boolean needScore) {
        // Stored before scoring, so showQuestion finds it on the next visit even if the rest of
        // the method changes.
        answers.put(currentQuestion.ID, answer);
        boolean isRight = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        if (needScore) {
            updateScore(isRight);
        }

        // 禁用选项并标出正确/错误
        setOptionsEnabled(false);
        // The correct option is always marked, whether the choice was right or not. With
        // AnswerTrue "C" and a tap on A, cbC gets the selected image.
        String correct = currentQuestion.AnswerTrue;
        switch (correct) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // Only a wrong choice gets its own mark, so a right answer shows just one marked option.
        if (!isRight) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    /**
     * A single-choice question is answered at once and locked. A multi-choice question only flips
     * this option's selected flag and image, and nothing is scored.
     */
    private void onOptionAClick(View v) {
        if (!currentQuestion.isMulti()) {
            // 单选题直接选择
            selectAnswer("A", true);
            setOptionsEnabled(false);
        } else {
            // 多选题切换选中状态
            cbA.setSelected(!cbA.isSelected());
            cbA.setImageResource(cbA.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionBClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("B", true);
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            cbB.setImageResource(cbB.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionCClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("C", true);
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            cbC.setImageResource(cbC.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onOptionDClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("D", true);
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            cbD.setImageResource(cbD.isSelected() ?
                    R.mipmap.subject_item_double_sel :
                    R.mipmap.subject_item_double_nor);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Values 0 to 4 map to getData to getData5. Any other value leaves questions unchanged before
     * the first question is shown.
     */
    private void loadQuestionSet(int type) {
        switch (type) {
            case 0:
                questions = QueEntity.getData();
                break;
            case 1:
                questions = QueEntity.getData2();
                break;
            case 2:
                questions = QueEntity.getData3();
                break;
            case 3:
                questions = QueEntity.getData4();
                break;
            case 4:
                questions = QueEntity.getData5();
                break;
        }
        showQuestion();
    }

    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    // 更新正确/错误数量
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        // Only the counter that changed is rewritten on screen.
        if (isRight) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        // The plain text set just before is replaced by the parsed HTML, whose images come from
        // HtmlImageGetter and appear later as they load.
        CharSequence charSequence = Html.fromHtml(currentQuestion.Question, new HtmlImageGetter(), null);
        tvQuestion.setText(charSequence);
    }

    /**
     * Renders questions.get(index): the picture, option marks, stored answer, question text and
     * options. It is called after every change to index.
     */
    @SuppressLint("SetTextI18n")
    private void showQuestion() {
        Log.d("AskActivity", "showQuestion: "+index);

            // index is not range-checked here; callers keep it inside the list.
            currentQuestion = questions.get(index);

        // INVISIBLE keeps the space the picture would take, so the layout does not shift between
        // questions with and without one.
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.INVISIBLE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(context).load(currentQuestion.img).into(img);
        }

        // 重置UI状态
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);

        // Multi-choice toggles read isSelected, so flags left from the previous question must be
        // cleared.
        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);

        // 恢复已回答状态
        if (answers.containsKey(currentQuestion.ID)) {
            // Replays the stored letter without scoring, which redraws the right and wrong marks
            // and locks the options.
            selectAnswer(answers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        showQuestionText();

        // 设置选项内容和可见性
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3  );
        // C is always shown. It must be made visible again because nothing here hides it.
        cbC.setVisibility(View.VISIBLE);

        // An empty An4 marks a three-option question. GONE removes row D from the layout, and the
        // next question with a D shows it again.
        boolean optionDAvailable = !TextUtils.isEmpty(currentQuestion.An4);
        if (optionDAvailable) {
            optionD.setText("D : " + currentQuestion.An4  );
            optionD.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        // The -1 default matches no case in loadQuestionSet.
        type = getIntent().getIntExtra("type", -1);
        // Only the title of the passed item is used.
        DatiModel item = (DatiModel) getIntent().getSerializableExtra("item");
        topBar.setTitle(item.title);

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));

        bindOptionClicks();
        loadQuestionSet(type);
    }

    /**
     * Moves one question forward and shows it, after the base class handling.
     */
    @Override
    protected void advanceAndShow() {
        super.advanceAndShow();

        index += 1;
        showQuestion();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires tvPre and tvNext to onViewClick through
        // AskActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Moves index by one and redraws. At either end it shows a tip and returns, leaving index and
     * the screen unchanged.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                if (index == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                } else {
                    index--;
                }
                break;
            case R.id.tvNext:
                // With 10 questions the last index is 9, so a next tap at 9 only shows the tip.
                if (index == (questions.size() - 1)) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                } else if (index == 4 && !adShown) {
                    adShown = true;
                    showAd();
                    return;
                } else {
                    index++;
                }
                break;
            default:
                return;
        }
        showQuestion();
    }

    /**
     * Lets Html.fromHtml return at once with an empty drawable for each image tag. Glide fills it
     * in later, when the bitmap arrives.
     */
    private class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Starts empty with no bounds, so the image takes no space until its level 1 is added.
            LevelListDrawable d = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), resource);
                                // Level 1 is the only level added. setLevel(1) below switches the
                                // drawable to the bitmap.
                                d.addLevel(1, 1, bmpDrawable);
                                // Every loaded image is given a fixed box of 100 by 100, converted
                                // by DensityUtil.dpToPx, whatever its own size.
                                d.setBounds(0, 0, DensityUtil.dpToPx(context, 100), DensityUtil.dpToPx(context, 100));
                                d.setLevel(1);

                                tvQuestion.invalidate();
                                // Setting the same text again makes the view measure the spans
                                // anew, so the new bounds take effect. invalidate alone would only
                                // redraw.
                                tvQuestion.setText(tvQuestion.getText());
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
            return d;
        }
    }
}
