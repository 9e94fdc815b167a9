/*
 * Runs a quiz screen: it reads the quiz settings from the launch intent, asks the presenter for
 * questions in batches of up to ten IDs, and shows each question's HTML in a WebView with up to
 * seven options, A to G. The submit button's text holds the screen's state. "确定" grades the
 * current choice and shows the correct answer and its explanation. "下一题" moves to the next loaded
 * question, and "提交" opens the result page. Right and wrong counts and the score build up per
 * graded question and are packed into an ActivitySubmitEntity on leaving. Countdown timers run per
 * quiz or per question, depending on the limit type.
 */
package com.dalrotia.client.ui.module_learn.question

import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ActivitySubmitEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityQuestionBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.HtmlUtil
import java.util.Timer

class QuestionActivity : BaseActivity<QuestionPresenter, ActivityQuestionBinding>(), QuestionView {
    /**
     * Filled by getQuestionListSuccess. The first batch replaces it, and later batches are
     * appended, so list positions follow the order of questionIdList.
     */
    private var questionList: ArrayList<QuestionAnswerEntity>? = null  //试题列表
    /**
     * The question on screen now. refreshUI renders it, and checkAnswer and submitAnswer grade
     * against its correctAnswer and score.
     */
    private var item: QuestionAnswerEntity? = null  //当前题目
    /**
     * Counts the questions shown so far, so it is one-based once the first question appears. It is
     * compared with eachQaNum to decide whether "下一题" or "提交" follows grading.
     */
    private var questionIndex: Int = 0  //当前试题标号
    /**
     * Holds one flag per option row shown for the current question, in the order A, B, C and so
     * on. It is rebuilt in onPageFinished and cleared to all false before each advance.
     */
    private var answerList: ArrayList<Boolean>? = ArrayList()  //当前用户选择答案列表
    private var title: String? = ""
    /**
     * This and the next two counters only grow. They are updated once for each question graded
     * under the "确定" label.
     */
    private var correctNum = 0  //正确数量
    private var errorNum = 0 //错误数量
    private var scoreNum = 0 //获取分数
    /**
     * Chooses the result route in gotoResultPage. 1 and 2 are the only values that navigate.
     */
    private var type: Int = 1
    /**
     * Built in initView, which must run before onKeyDown or the back image can show it.
     */
    private lateinit var descPopup: BasePopupView
    private var activityId: Int = 0
    private var activityUserId: Int = 0
    /**
     * Quiz settings passed in the intent: limits, question count, question IDs and points. Many
     * paths dereference it with !!, so the screen expects it to be present.
     */
    private var itemNew: QuestionActivityEntity? = null

    //答题限制
    private var startTime: Long = 0
    /**
     * Reported as the response time whenever qaLimitSec is above zero. Nothing in this class
     * writes to it.
     */
    var useTime = 0 //限时答题用时
    var questionTimer: Timer? = null
    var allQuestionTimer: Timer? = null
    /**
     * Set on the first navigation to a result and in onDestroy. After either, gotoResultPage does
     * nothing.
     */
    private var isGotoResulePage = false  //是否已经跳转到结果页面
    /**
     * Counts the follow-up batches already requested. Batch n covers questionIdList positions n*10
     * through n*10+9.
     */
    private var pageNum = 0 //加载更多

    /**
     * Missing extras fall back to 1 for type, activityId and activityUserId, and to null for title
     * and itemNew.
     */
    override fun initVariable() {
        title = intent.getStringExtra("title")
        type = intent.getIntExtra("type", 1)
        activityId = intent.getIntExtra("activityId", 1)
        activityUserId = intent.getIntExtra("activityUserId", 1)
        itemNew = intent.getParcelableExtra("QuestionAndAnswer")
    }

    /**
     * Sets up both WebViews, chooses the timer mode, sets the progress label, and wires the seven
     * option rows, the submit button and the back image.
     */
    override fun initView() {
        // The quit dialog cannot be dismissed by an outside touch or by Back. Its callback
        // finishes the activity.
        descPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(QuitQuestionPopup(this) { finish() })
        // A local copy lets the null check below smart-cast the mutable property.
        val itemNew = itemNew
        // The question WebView and the explanation WebView get the same file, content, database
        // and DOM-storage access, because both load HTML against the asset base.
        binding.questionTitle.settings.allowFileAccess = true
        binding.questionTitle.settings.allowContentAccess = true
        binding.questionTitle.settings.databaseEnabled = true
        binding.questionTitle.settings.domStorageEnabled = true
        binding.correctAnswerDesc.settings.allowFileAccess = true
        binding.correctAnswerDesc.settings.allowContentAccess = true
        binding.correctAnswerDesc.settings.databaseEnabled = true
        binding.correctAnswerDesc.settings.domStorageEnabled = true
        binding.questionTitle.visibility = View.VISIBLE
        binding.root.setBackgroundResource(R.color.daily_bg_color)

        if (itemNew != null) {
            // qaLimitType 1 runs one countdown for the whole quiz, and 2 runs one per question.
            // With a limit of zero or less, the wall-clock start in seconds is recorded instead
            // and the timer view is hidden.
            if (itemNew.qaLimitSec!! > 0) {
                if (itemNew.qaLimitType == 1) {
                    startAllQuestionTimer()
                } else if (itemNew.qaLimitType == 2) {
                    startQuestionTimer()
                }
            } else {
                startTime = System.currentTimeMillis() / 1000
                binding.timer.visibility = View.GONE
            }

            // The label starts at question 1. Later advances rewrite it as questionIndex over
            // eachQaNum.
            if (itemNew.eachQaNum!! > 0) {
                binding.questionNum.text = "1 / ${itemNew.eachQaNum}"
            }
        }


        // Each row passes its fixed position 0 to 6 into answerList.
        binding.llAnswer0.clickNoRepeat {
            clickAnswer(0)
        }
        binding.llAnswer1.clickNoRepeat {
            clickAnswer(1)
        }
        binding.llAnswer2.clickNoRepeat {
            clickAnswer(2)
        }
        binding.llAnswer3.clickNoRepeat {
            clickAnswer(3)
        }
        binding.llAnswer4.clickNoRepeat {
            clickAnswer(4)
        }
        binding.llAnswer5.clickNoRepeat {
            clickAnswer(5)
        }
        binding.llAnswer6.clickNoRepeat {
            clickAnswer(6)
        }
        // A manual tap passes false, so an empty selection is refused with a toast instead of
        // being graded.
        binding.submit.clickNoRepeat { submitAnswer(false) }
        // The back image and the hardware Back key both go through the same non-dismissable quit
        // dialog.
        binding.ivBackImg.clickNoRepeat {
            descPopup.show()
        }
    }

    //提交答案
    fun submitAnswer(isAuto: Boolean) {
        // The button's label selects the step. Each branch below ends by setting the label for the
        // next tap, and any other label does nothing.
        if (binding.submit.text == "确定") {
            var isChoose = false
            for (i in answerList!!.indices) {
                if (answerList!![i]) {
                    isChoose = true
                }
            }
            // With isAuto true, an empty selection is still graded. checkAnswer then returns
            // false, so errorNum goes up and no row is marked.
            if (isChoose || isAuto) {
                //显示正确答案
                if (item != null && item!!.correctAnswer != null) {
                    // Each index from 0 to 6 maps to a letter padded with spaces, and the pieces
                    // are joined with an extra space. For example, correctAnswer [0, 2] gives the
                    // prefix followed by " A " and " C ". An index outside 0 to 6 adds only
                    // spaces.
                    var correctResultText = "正确答案："
                    for (correctAnswer in item!!.correctAnswer!!) {
                        var text = ""
                        if (correctAnswer == 0) {
                            text = " A "
                        }
                        if (correctAnswer == 1) {
                            text = " B "
                        }
                        if (correctAnswer == 2) {
                            text = " C "
                        }
                        if (correctAnswer == 3) {
                            text = " D "
                        }
                        if (correctAnswer == 4) {
                            text = " E "
                        }
                        if (correctAnswer == 5) {
                            text = " F "
                        }
                        if (correctAnswer == 6) {
                            text = " G "
                        }
                        correctResultText = "$correctResultText $text"
                    }
                    // On a wrong answer, only the rows the user picked are painted with the error
                    // style. On a right answer, every correct row is painted instead.
                    if (!checkAnswer()) {
                        //错误答案展示
                        for (i in answerList!!.indices) {
                            if (answerList!![i]) {
                                if (i == 0) {
                                    binding.llAnswer0.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer0.setTextColor(Color.WHITE)
                                    binding.answerState0.visibility = View.VISIBLE
                                    binding.answerState0.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 1) {
                                    binding.llAnswer1.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer1.setTextColor(Color.WHITE)
                                    binding.answerState1.visibility = View.VISIBLE
                                    binding.answerState1.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 2) {
                                    binding.llAnswer2.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer2.setTextColor(Color.WHITE)
                                    binding.answerState2.visibility = View.VISIBLE
                                    binding.answerState2.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 3) {
                                    binding.llAnswer3.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer3.setTextColor(Color.WHITE)
                                    binding.answerState3.visibility = View.VISIBLE
                                    binding.answerState3.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 4) {
                                    binding.llAnswer4.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer4.setTextColor(Color.WHITE)
                                    binding.answerState4.visibility = View.VISIBLE
                                    binding.answerState4.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 5) {
                                    binding.llAnswer5.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer5.setTextColor(Color.WHITE)
                                    binding.answerState5.visibility = View.VISIBLE
                                    binding.answerState5.setImageResource(R.drawable.vector_answer_error)
                                }
                                if (i == 6) {
                                    binding.llAnswer6.setBackgroundResource(R.drawable.bg_answer_error)
                                    binding.answer6.setTextColor(Color.WHITE)
                                    binding.answerState6.visibility = View.VISIBLE
                                    binding.answerState6.setImageResource(R.drawable.vector_answer_error)
                                }
                            }
                        }
                        // Each grading raises exactly one of errorNum or correctNum. The score is
                        // added only on a right answer.
                        errorNum = errorNum + 1
                    } else {
                        //正确答案展示
                        for (correctAnswer in item!!.correctAnswer!!) {
                            if (correctAnswer == 0) {
                                binding.llAnswer0.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer0.setTextColor(Color.WHITE)
                                binding.answerState0.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 1) {
                                binding.llAnswer1.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer1.setTextColor(Color.WHITE)
                                binding.answerState1.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 2) {
                                binding.llAnswer2.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer2.setTextColor(Color.WHITE)
                                binding.answerState2.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 3) {
                                binding.llAnswer3.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer3.setTextColor(Color.WHITE)
                                binding.answerState3.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 4) {
                                binding.llAnswer4.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer4.setTextColor(Color.WHITE)
                                binding.answerState4.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 5) {
                                binding.llAnswer5.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer5.setTextColor(Color.WHITE)
                                binding.answerState5.visibility = View.VISIBLE
                            }
                            if (correctAnswer == 6) {
                                binding.llAnswer6.setBackgroundResource(R.drawable.bg_answer_correct)
                                binding.answer6.setTextColor(Color.WHITE)
                                binding.answerState6.visibility = View.VISIBLE
                            }
                        }
                        correctNum = correctNum + 1
                        // Throws if the current question has no score, because of !!.
                        scoreNum += item!!.score!!
                    }
                    // Locks every option so the graded selection cannot change before the next
                    // question.
                    binding.llAnswer0.isClickable = false
                    binding.llAnswer1.isClickable = false
                    binding.llAnswer2.isClickable = false
                    binding.llAnswer3.isClickable = false
                    binding.llAnswer4.isClickable = false
                    binding.llAnswer5.isClickable = false
                    binding.llAnswer6.isClickable = false

                    // For example, with eachQaNum 5, questions 1 to 4 lead to "下一题" and question 5
                    // leads to "提交". Question 5 also stops both timers.
                    if (questionIndex < itemNew!!.eachQaNum!!) {
                        binding.submit.text = "下一题"
                        //单题限制
                        if (itemNew != null) {
                            // Only the per-question timer stops here. A whole-quiz timer keeps
                            // running across questions.
                            if (itemNew!!.qaLimitSec!! > 0) {
                                if (itemNew!!.qaLimitType == 2) {
                                    questionTimer?.cancel()
                                }
                            }
                        }
                    } else {
                        binding.submit.text = "提交"
                        questionTimer?.cancel()
                        allQuestionTimer?.cancel()
                    }
                    // The explanation panel stays visible until hiddenUI hides it on the next
                    // advance.
                    binding.layoutAnswerParse.visibility = View.VISIBLE
                    binding.correctAnswer.text = correctResultText

                    //解析答案
                    val content: String = "font/SourceHanSerifCN-Medium.otf"
                    if (content != "") {
                        val htmlUtil = HtmlUtil()
                        htmlUtil.setWebChromeClient(this, binding.correctAnswerDesc)
                        // The explanation HTML goes through HtmlUtil and has the bundled font
                        // injected. It is then loaded with the asset base URL, so the relative
                        // font path resolves against the app's assets.
                        val dataStr = htmlUtil.getNewData(item?.parseAnswer)
                        //修改字体
                        val data = htmlUtil.getLocalFontInHTML(dataStr, "SourceHanSerifCN-Medium", content)
                        binding.correctAnswerDesc.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null)
                    }
                }
            } else {
                toastMessage("请勾选答案")
            }
        } else if (binding.submit.text == "下一题") {
            // Clears the previous selection before moving on, so showChooseItem below paints every
            // row as unselected.
            for (i in answerList!!.indices) {
                answerList!!.set(i, false)
            }
            //每10题加载一次
            if (questionIndex % 10 == 9) loadMore()
            // The item is read before the increment, because list positions are zero-based while
            // questionIndex is one-based. For example, index 3 reads list[3], the fourth question,
            // and then displays "4 / n". Before the next batch has arrived the tap is ignored.
            val next = getQuestionAndAnswer(questionIndex) ?: return
            // The hide, clear and repaint steps run before item and questionIndex change.
            // refreshUI then reveals the rows again once the new page finishes loading.
            hiddenUI()
            showChooseItem()
            item = next
            // For example, while question 9 is on screen, questionIndex is 9, so the check above
            // asks for IDs 10 to 19. The tap then shows list[9], and list[10] is ready for the
            // following tap.
            questionIndex = questionIndex + 1
            refreshUI()
            binding.submit.text = "确定"
            //单题限制
            if (itemNew != null) {
                // Restarts the per-question countdown for the new question. The previous one was
                // cancelled during grading.
                if (itemNew!!.qaLimitSec!! > 0) {
                    if (itemNew!!.qaLimitType == 2) {
                        startQuestionTimer()
                    }
                }
                binding.questionNum.text = "$questionIndex / ${itemNew!!.eachQaNum}"
            }
        } else if (binding.submit.text == "提交") {
            //跳转到结果页面
            gotoResultPage()
        }
    }

    /**
     * Hides all seven option rows and the explanation panel. refreshUI shows only the rows whose
     * option text is present.
     */
    private fun hiddenUI() {
        binding.llAnswer0.visibility = View.GONE
        binding.llAnswer1.visibility = View.GONE
        binding.llAnswer2.visibility = View.GONE
        binding.llAnswer3.visibility = View.GONE
        binding.llAnswer4.visibility = View.GONE
        binding.llAnswer5.visibility = View.GONE
        binding.llAnswer6.visibility = View.GONE
        binding.layoutAnswerParse.visibility = View.GONE
    }

    /**
     * Builds the summary from the counters at the moment of leaving, so it must run after the last
     * grading.
     */
    private fun getActivitySubmitEntity(): ActivitySubmitEntity {
        val entity = ActivitySubmitEntity()
        entity.activityUser = itemNew?.activityUser
        entity.activityId = activityId
        entity.correctNum = correctNum
        entity.errorNum = errorNum
        // The total question count comes from the settings, not from how many questions were
        // loaded or graded.
        entity.totalQaNum = itemNew!!.eachQaNum!!
        if (itemNew != null) {
            // A timed quiz reports useTime. An untimed one reports whole seconds since initView,
            // for example 1000 minus 880 gives 120.
            if (itemNew!!.qaLimitSec!! > 0) {
                entity.responseTotalTime = useTime
            } else {
                val timer: Long = System.currentTimeMillis() / 1000 - startTime
                entity.responseTotalTime = timer.toInt()
            }
        }

        entity.totalScore = scoreNum
        // Points are all or nothing. With eachQaNum 5, five correct answers earn itemNew.point,
        // and four earn 0.
        if (correctNum == itemNew!!.eachQaNum!!) {
            entity.totalPoints = itemNew?.point
        } else {
            entity.totalPoints = 0
        }
        return entity
    }

    /**
     * Does nothing when item is null. Otherwise it loads the question HTML first and sets up the
     * option rows only in onPageFinished, after the page has rendered.
     */
    private fun refreshUI() {
        item?.let { question ->
            binding.questionTitle.apply {
                //试题内容
                val content: String = "font/SourceHanSerifCN-Medium.otf"
                if (content != "") {
                    val htmlUtil = HtmlUtil()
                    htmlUtil.setWebChromeClient(this@QuestionActivity, binding.questionTitle)
                    val dataStr = htmlUtil.getNewData(question.content)
                    //修改字体
                    val data = htmlUtil.getLocalFontInHTML(dataStr, "SourceHanSerifCN-Medium", content)
                    binding.questionTitle.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null)
                }

                // A new client is attached each time a question renders. It replaces the previous
                // one.
                binding.questionTitle.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    }

                    // Returning true keeps every link tapped inside the question page from
                    // navigating the WebView.
                    override fun shouldOverrideUrlLoading(
                        webView: WebView,
                        urlNewString: String?
                    ): Boolean {
                        //拦截页面内的链接跳转
                        return true
                    }

                    //页面加载完成后显示题目类型和选项
                    override fun onPageFinished(webView: WebView?, urlNewString: String?) {
                        // A fresh list is made here, so taps that land before the page finishes
                        // act on the previous list. Each filled option below adds one false entry.
                        answerList = ArrayList()
                        //题目类型
                        item!!.type?.let {
                            // Types 1, 2 and 3 get a label. Any other value leaves the previous
                            // label in place.
                            when (it) {
                                1 -> {
                                    binding.questionType.text = "单选题"
                                }
                                2 -> {
                                    binding.questionType.text = "多选题"
                                }
                                3 -> {
                                    binding.questionType.text = "判断题"
                                }
                            }
                        }
                        // Keeps the explanation hidden until the new question is graded.
                        binding.layoutAnswerParse.visibility = View.GONE
                        //答案内容
                        question.answerList?.let {
                            //A选项
                            if (it.isNotEmpty() && !it[0].content.isNullOrEmpty()) {
                                // Each filled row is reset from its graded look: clickable, black
                                // text, and the state icon preset to the correct mark but
                                // INVISIBLE, so it keeps its space.
                                binding.llAnswer0.isClickable = true
                                binding.answerState0.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer0.visibility = View.VISIBLE
                                binding.answer0.text = "A  " + it[0].content
                                binding.answerState0.visibility = View.INVISIBLE
                                binding.answer0.setTextColor(Color.BLACK)
                                answerList!!.add(false)
                                binding.llAnswer0.visibility = View.VISIBLE
                            } else {
                                binding.llAnswer0.visibility = View.GONE
                            }
                            //B选项
                            if (it.size > 1 && !it[1].content.isNullOrEmpty()) {
                                binding.answerState1.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer1.isClickable = true
                                binding.llAnswer1.visibility = View.VISIBLE
                                binding.answerState1.visibility = View.INVISIBLE
                                binding.answer1.setTextColor(Color.BLACK)
                                binding.llAnswer1.visibility = View.VISIBLE
                                binding.answer1.text = "B  " + it[1].content
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer1.visibility = View.GONE
                            }
                            //C选项
                            if (it.size > 2 && !it[2].content.isNullOrEmpty()) {
                                binding.answerState2.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer2.isClickable = true
                                binding.llAnswer2.visibility = View.VISIBLE
                                binding.answerState2.visibility = View.INVISIBLE
                                binding.answer2.setTextColor(Color.BLACK)
                                binding.answer2.text = "C  " + it[2].content
                                binding.llAnswer2.visibility = View.VISIBLE
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer2.visibility = View.GONE
                            }
                            //D选项
                            if (it.size > 3 && !it[3].content.isNullOrEmpty()) {
                                binding.answerState3.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer3.isClickable = true
                                binding.llAnswer3.visibility = View.VISIBLE
                                binding.answerState3.visibility = View.INVISIBLE
                                binding.llAnswer3.visibility = View.VISIBLE
                                binding.answer3.setTextColor(Color.BLACK)
                                binding.answer3.text = "D  " + it[3].content
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer3.visibility = View.GONE
                            }
                            //E选项
                            if (it.size > 4 && !it[4].content.isNullOrEmpty()) {
                                binding.answerState4.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer4.isClickable = true
                                binding.llAnswer4.visibility = View.VISIBLE
                                binding.answerState4.visibility = View.INVISIBLE
                                binding.llAnswer4.visibility = View.VISIBLE
                                binding.answer4.setTextColor(Color.BLACK)
                                binding.answer4.text = "E  " + it[4].content
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer4.visibility = View.GONE
                            }
                            //F选项
                            if (it.size > 5 && !it[5].content.isNullOrEmpty()) {
                                binding.answerState5.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer5.isClickable = true
                                binding.llAnswer5.visibility = View.VISIBLE
                                binding.answerState5.visibility = View.INVISIBLE
                                binding.answer5.setTextColor(Color.BLACK)
                                binding.llAnswer5.visibility = View.VISIBLE
                                binding.answer5.text = "F  " + it[5].content
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer5.visibility = View.GONE
                            }
                            //G选项
                            if (it.size > 6 && !it[6].content.isNullOrEmpty()) {
                                binding.answerState6.setImageResource(R.drawable.vector_answer_correct)
                                binding.llAnswer6.isClickable = true
                                binding.llAnswer6.visibility = View.VISIBLE
                                binding.answerState6.visibility = View.INVISIBLE
                                binding.llAnswer6.visibility = View.VISIBLE
                                binding.answer6.setTextColor(Color.BLACK)
                                binding.answer6.text = "G  " + it[6].content
                                answerList!!.add(false)
                            } else {
                                binding.llAnswer6.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    //选择某个答案
    private fun clickAnswer(selectIndex: Int) {
        // Type 1 keeps at most one selection by clearing all flags first. Any other type,
        // including 3, toggles the tapped option. For example, tapping B twice leaves B
        // unselected.
        if (item!!.type == 1) {
            //单选
            for (i in 0 until answerList!!.size) {
                answerList!!.set(i, false)
            }
            answerList!!.set(selectIndex, true)
        } else {
            //多选
            answerList!!.set(selectIndex, !answerList!!.get(selectIndex))
        }
        // Repaints the backgrounds right away, so the selection is visible before grading.
        showChooseItem()
    }

    /**
     * Paints only the rows that have a flag. Rows past the list size keep whatever background they
     * already have.
     */
    private fun showChooseItem() {
        if (answerList!!.size > 0) {
            if (answerList!![0]) {
                binding.llAnswer0.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer0.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }
        if (answerList!!.size > 1) {
            if (answerList!![1]) {
                binding.llAnswer1.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer1.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }
        if (answerList!!.size > 2) {
            if (answerList!![2]) {
                binding.llAnswer2.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer2.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }

        if (answerList!!.size > 3) {
            if (answerList!![3]) {
                binding.llAnswer3.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer3.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }
        if (answerList!!.size > 4) {
            if (answerList!![4]) {
                binding.llAnswer4.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer4.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }

        if (answerList!!.size > 5) {
            if (answerList!![5]) {
                binding.llAnswer5.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer5.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }
        if (answerList!!.size > 6) {
            if (answerList!![6]) {
                binding.llAnswer6.setBackgroundResource(R.drawable.bg_answer_selected)
            } else {
                binding.llAnswer6.setBackgroundResource(R.drawable.bg_answer_no_selected)
            }
        }
    }

    //判断是否回答正确
    private fun checkAnswer(): Boolean {
        // An empty or null list is always graded as wrong.
        if (answerList != null && answerList!!.size > 0) {
            var chooseCount = 0
            for (i in answerList!!.indices) {
                if (answerList!![i]) {
                    chooseCount = chooseCount + 1
                }
            }
            // The number picked must match the length of correctAnswer. For example, with correct
            // [1, 3], picking only B gives 1 against 2, which is wrong. A duplicated entry such as
            // [1, 1] can never be matched this way.
            if (item != null && item!!.correctAnswer != null && chooseCount != item!!.correctAnswer!!.size) return false
            var isCorrect = false
            // Every picked index must be in correctAnswer. With correct [1, 3], picking B and C
            // fails at index 2.
            for (i in answerList!!.indices) {
                if (answerList!![i]) {
                    if (!item?.correctAnswer!!.contains(i)) {
                        return false
                    } else isCorrect = true
                }
            }
            // This is reached with false only when nothing was picked.
            return isCorrect
        }
        return false
    }

    /**
     * Requests only the first batch. isLoadMore false makes getQuestionListSuccess replace the
     * list and render the first question.
     */
    override fun loadData() {
        //试题列表
        itemNew?.let { itemNew ->
            if (!itemNew.questionIdList.isNullOrEmpty()) {
                // For example, 25 IDs send the first 10. Eight IDs are sent all at once.
                if (itemNew.questionIdList!!.size > 10) {
                    var questionIdList: ArrayList<Int> = ArrayList<Int>()
                    for (id in itemNew!!.questionIdList!!) {
                        questionIdList.add(id)
                        if (questionIdList.size >= 10) break
                    }
                    mPresenter?.getQuestionList(activityId, questionIdList, false)
                } else {
                    mPresenter?.getQuestionList(activityId, itemNew?.questionIdList ?: ArrayList(), false)
                }
            }
        }
    }

    /**
     * Requests the batch after the ones already fetched. The reply is appended instead of being
     * rendered.
     */
    private fun loadMore() {
        pageNum += 1
        itemNew?.let { itemNew ->
            if (!itemNew.questionIdList.isNullOrEmpty()) {
                var index = 0
                var questionIdList: ArrayList<Int> = ArrayList<Int>()
                for (id in itemNew.questionIdList!!) {
                    // With pageNum 1, positions 0 to 9 are skipped and 10 to 19 are collected.
                    // Past the end of the ID list, an empty request is sent.
                    if (index >= pageNum * 10) {
                        questionIdList.add(id)
                        if (questionIdList.size >= 10) break
                    }
                    index++
                }
                mPresenter?.getQuestionList(activityId, questionIdList, true)
            }
        }
    }

    /**
     * Back always opens the quit dialog instead of leaving directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            descPopup.show()
        }
        return false
    }

    /**
     * Returns null when nothing is loaded yet or the position is past the loaded size. The "下一题"
     * branch then ignores the tap.
     */
    private fun getQuestionAndAnswer(position: Int): QuestionAnswerEntity? {
        var item: QuestionAnswerEntity? = null
        if (questionList != null && questionList!!.size > position) {
            item = questionList!![position]
        }
        return item
    }

    /**
     * An empty reply is ignored in both modes. An appended batch is dropped if no first batch has
     * arrived yet, because questionList is still null.
     */
    override fun getQuestionListSuccess(data: ArrayList<QuestionAnswerEntity>, isLoadMore: Boolean) {
        if (isLoadMore) {
            if (data.isNotEmpty()) questionList?.addAll(data)
        } else {
            if (data.isNotEmpty()) {
                // Reads position 0, because questionIndex is still 0 here. It then becomes 1,
                // which matches the "1 / n" label set in initView.
                questionList = data
                item = getQuestionAndAnswer(questionIndex)
                questionIndex = questionIndex + 1
                refreshUI()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the flag here makes any later gotoResultPage call do nothing once the screen is
        // gone.
        isGotoResulePage = true
        questionTimer?.cancel()
        allQuestionTimer?.cancel()
        // Blanks both WebViews and clears their cache and history. Any exception raised while
        // doing so is ignored.
        try {
            if (binding.questionTitle != null) {
                binding.questionTitle.loadUrl("about:blank")
                binding.questionTitle.clearCache(true)
                binding.questionTitle.clearHistory()
            }
            if (binding.correctAnswerDesc != null) {
                binding.correctAnswerDesc.loadUrl("about:blank")
                binding.correctAnswerDesc.clearCache(true)
                binding.correctAnswerDesc.clearHistory()
            }
        } catch (e: Exception) {

        }
    }

    //开始单题倒计时
    private fun startQuestionTimer() {
        // Schedules the per-question countdown task on a new java.util.Timer thread. The first
        // tick runs at once and the rest follow every 1000 ms. Nothing here cancels an earlier
        // timer, so callers cancel it first.
        itemNew?.let { itemNew ->
            questionTimer = Timer()
            val timerTask = QuestionActivityCountDownEachQuestion(itemNew, this)
            questionTimer?.scheduleAtFixedRate(timerTask, 0, 1000)
        }
    }

    //开始全部题目倒计时
    private fun startAllQuestionTimer() {
        // Any earlier whole-quiz timer is cancelled first, so only one of these ticks at a time.
        itemNew?.let { itemNew ->
            allQuestionTimer?.cancel()
            allQuestionTimer = Timer()
            val timerTask = QuestionActivityCountDownAllQuestions(itemNew, this)
            allQuestionTimer?.scheduleAtFixedRate(timerTask, 0, 1000)
        }
    }

    /**
     * Navigates at most once, whether reached from the "提交" button or from elsewhere, because the
     * flag is checked and set before building the route.
     */
    fun gotoResultPage(){
        if (!isGotoResulePage) {
            isGotoResulePage = true
            // Type 1 sends only the summary. Type 2 also passes the quiz settings.
            if (type == 1) {
                //跳转答题结果页面
                ARouter.getInstance().build("/MODULE_LEARN/QuestionResultActivity")
                    .withParcelable("ActivitySubmitEntity", getActivitySubmitEntity())
                    .navigation()
            } else if (type == 2) {
                //跳转答题结果页面
                ARouter.getInstance().build("/MODULE_LEARN/QuestionJSResultActivity")
                    .withParcelable("QuestionAndAnswer", itemNew)
                    .withParcelable("ActivitySubmitEntity", getActivitySubmitEntity())
                    .navigation()
            }
            // Finishes for any type, even one that navigated nowhere. onDestroy then stops the
            // timers.
            finish()
        }
    }
}
