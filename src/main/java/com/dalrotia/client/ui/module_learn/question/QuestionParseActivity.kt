/*
 * Shows a read-only review of quiz questions one at a time, each with its correct options marked
 * and an explanation. initVariable reads the quiz from the intent, initView sets up the two
 * WebViews and the buttons, and loadData asks the presenter for the first ten questions by id.
 * getQuestionListSuccess stores the reply and shows the first question, and each later tap of the
 * submit button goes through submitAnswer, which asks for the next ten ids ahead of time and calls
 * refreshUI. questionIndex is shared by all of these: it counts the questions shown so far, so it
 * is also the list position of the next one.
 */
package com.dalrotia.client.ui.module_learn.question

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityQuestionBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.HtmlUtil
import java.util.concurrent.atomic.AtomicReference

/**
 * 答题解析
 * */
class QuestionParseActivity : BaseActivity<QuestionPresenter, ActivityQuestionBinding>(), QuestionView {
    /**
     * Stays null until the first non-empty reply arrives. The first page replaces it and later
     * pages are appended, so positions follow the order of questionIdList.
     */
    private var questionList: ArrayList<QuestionAnswerEntity>? = null
    /**
     * The question now on screen; refreshUI and its page-finished callback both read it.
     */
    private var item: QuestionAnswerEntity? = null
    /**
     * One past the list position of the shown question: after the first page arrives it is 1 while
     * position 0 is shown, which gives the label "1 / n".
     */
    private var questionIndex = 0//当前是第几题
    private var type: Int = 0
    private var activityId: Int = 0//答题活动ID
    private var activityUserId: Int = 0//任务的用户关联ID
    private var itemNew: QuestionActivityEntity? = null//答题活动
    /**
     * Number of extra pages requested so far. loadMore raises it before use, so page k covers ids
     * from k*10 onward.
     */
    private var pageNum = 0

    override fun initVariable() {
        // Extras that are missing fall back to 1. A missing quiz object leaves itemNew null, and
        // then initView and loadData skip their quiz steps.
        type = intent.getIntExtra("type", 1)
        activityId = intent.getIntExtra("activityId", 1)
        activityUserId = intent.getIntExtra("activityUserId", 1)
        itemNew = intent.getParcelableExtra<QuestionActivityEntity>("QuestionAndAnswer")
    }

    override fun initView() {
        binding.apply {
            questionTitle.settings.setAllowFileAccess(true)
            questionTitle.settings.setAllowContentAccess(true)
            questionTitle.settings.setDatabaseEnabled(true)
            questionTitle.settings.domStorageEnabled = true// 开启DOM Storage缓存
            correctAnswerDesc.settings.setAllowFileAccess(true)
            correctAnswerDesc.settings.setAllowContentAccess(true)
            correctAnswerDesc.settings.setDatabaseEnabled(true)
            correctAnswerDesc.settings.domStorageEnabled = true// 开启DOM Storage缓存

            questionTitle.visibility = View.VISIBLE
            root.setBackgroundResource(R.color.daily_bg_color)

            itemNew?.apply {
                timer.visibility = View.GONE
                // eachQaNum is the total number of questions in the quiz. With only one question
                // the button reads 完成 from the start, so the first tap closes the screen.
                if (this.eachQaNum > 0) {
                    questionNum.text = "1 / ${this.eachQaNum}"
                }

                if (this.eachQaNum > 1) {
                    submit.text = "下一题"
                } else {
                    submit.text = "完成"
                }
            }

            submit.clickNoRepeat {
                submitAnswer()
            }

            ivBackImg.clickNoRepeat {
                finish()
            }
        }
    }


    private fun submitAnswer() {

        // The button label is the only state that tells whether more questions remain; it is set
        // here and in initView.
        if (binding.submit.text == "下一题") {//下一题

            // Prefetch step. When questionIndex is 9, positions 0–8 have been shown and position
            // 9, the last of the loaded page, is about to be shown, so ids 10–19 are requested
            // now. The tap after that reads position 10, which exists only if that reply has
            // already arrived.
            if (questionIndex % 10 == 9) {
                loadMore()
            }

            // Returns null if the next batch has not arrived yet; the tap is then ignored and the
            // current question stays on screen.
            val entity = getQuestionAndAnswer(questionIndex) ?: return//获取下一题的对象

            // Hides all seven option rows and resets their backgrounds first, so a row or a
            // correct mark from the previous question cannot stay visible when the new one has
            // fewer options.
            hiddenUI()
            showChooseItem()

            item = entity
            // Raised after item is set, so questionIndex becomes the 1-based number of the
            // question now shown.
            questionIndex++
            refreshUI()

            // Switches to 完成 once the number just shown reaches the total. For example, with
            // eachQaNum 3 the third question sets questionIndex to 3, and since 3 < 3 is false the
            // label becomes 完成.
            if (questionIndex < itemNew?.eachQaNum!!) {
                binding.submit.text = "下一题"
            } else {
                binding.submit.text = "完成"
            }

            itemNew?.apply {
                binding.questionNum.text = "$questionIndex / $eachQaNum"
            }

        } else if (binding.submit.text == "完成") {//完成
            finish()
        }
    }

    /**
     * Loads the question body into the title WebView through HtmlUtil with the asset font. Option
     * rows and correct marks are filled in only in onPageFinished, after the body has rendered. A
     * new WebViewClient is attached on every call, and its callback reads item at the moment the
     * page finishes.
     */
    private fun refreshUI() {
        binding.apply {
            item?.apply {
                val html = HtmlUtil()
                html.setWebChromeClient(this@QuestionParseActivity, binding.questionTitle)
                questionTitle.loadDataWithBaseURL("file:///android_asset/",
                        html.getLocalFontInHTML(html.getNewData(this.content), "SourceHanSerifCN-Medium",
                                "font/SourceHanSerifCN-Medium.otf"), "text/html", "UTF-8", null)
                questionTitle.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
                    // Returning true keeps links inside question content from moving the WebView
                    // to another page.
                    override fun shouldOverrideUrlLoading(webView: WebView, urlNewString: String?): Boolean {
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Type codes 1, 2 and 3 map to single choice, multiple choice and
                        // true/false. Any other value leaves the previous label in place.
                        when (item!!.type) {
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


                        // Seven fixed slots, A to G. A row is shown only when that option exists
                        // and its content is non-empty; otherwise it is GONE, and options past the
                        // seventh are never shown. Each shown row starts with black text and an
                        // invisible status icon, and the correctAnswer loop below may override
                        // both.
                        answerList?.apply {
                            if (this.size > 0) {
                                if (this[0].content?.isNotEmpty() == true) {
                                    llAnswer0.isClickable = true
                                    answerState0.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer0.visibility = View.VISIBLE
                                    answer0.text = "A  ${this[0].content}"

                                    answerState0.visibility = View.INVISIBLE
                                    answer0.setTextColor(Color.BLACK)
                                    llAnswer0.visibility = View.VISIBLE

                                } else {
                                    llAnswer0.visibility = View.GONE
                                }
                            } else {
                                llAnswer0.visibility = View.GONE
                            }
                            if (this.size > 1) {
                                if (this[1].content?.isNotEmpty() == true) {
                                    answerState1.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer1.isClickable = true
                                    llAnswer1.visibility = View.VISIBLE

                                    answerState1.visibility = View.INVISIBLE
                                    answer1.setTextColor(Color.BLACK)
                                    llAnswer1.visibility = View.VISIBLE

                                    answer1.text = "B  ${this[1].content}"
                                } else {
                                    llAnswer1.visibility = View.GONE
                                }
                            } else {
                                llAnswer1.visibility = View.GONE
                            }
                            if (this.size > 2) {
                                if (this[2].content?.isNotEmpty() == true) {
                                    answerState2.setImageResource(R.drawable.vector_answer_correct)

                                    llAnswer2.isClickable = true
                                    llAnswer2.visibility = View.VISIBLE

                                    answerState2.visibility = View.INVISIBLE
                                    answer2.setTextColor(Color.BLACK)
                                    answer2.text = "C  ${this[2].content}"
                                    llAnswer2.visibility = View.VISIBLE
                                } else {
                                    llAnswer2.visibility = View.GONE
                                }
                            } else {
                                llAnswer2.visibility = View.GONE
                            }
                            if (this.size > 3) {
                                if (this[3].content?.isNotEmpty() == true) {
                                    answerState3.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer3.isClickable = true
                                    llAnswer3.visibility = View.VISIBLE


                                    answerState3.visibility = View.INVISIBLE

                                    llAnswer3.visibility = View.VISIBLE


                                    answer3.setTextColor(Color.BLACK)

                                    answer3.text = "D  ${this[3].content}"
                                } else {
                                    llAnswer3.visibility = View.GONE
                                }
                            } else {
                                llAnswer3.visibility = View.GONE
                            }
                            if (this.size > 4) {
                                if (this[4].content?.isNotEmpty() == true) {
                                    answerState4.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer4.isClickable = true
                                    llAnswer4.visibility = View.VISIBLE

                                    answerState4.visibility = View.INVISIBLE

                                    llAnswer4.visibility = View.VISIBLE

                                    answer4.setTextColor(Color.BLACK)

                                    answer4.text = "E  ${this[4].content}"
                                } else {
                                    llAnswer4.visibility = View.GONE
                                }
                            } else {
                                llAnswer4.visibility = View.GONE
                            }
                            if (this.size > 5) {
                                if (this[5].content?.isNotEmpty() == true) {
                                    answerState5.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer5.isClickable = true
                                    llAnswer5.visibility = View.VISIBLE

                                    answerState5.visibility = View.INVISIBLE
                                    answer5.setTextColor(Color.BLACK)
                                    llAnswer5.visibility = View.VISIBLE
                                    answer5.text = "F  ${this[5].content}"
                                } else {
                                    llAnswer5.visibility = View.GONE
                                }
                            } else {
                                llAnswer5.visibility = View.GONE
                            }
                            if (this.size > 6) {
                                if (this[6].content?.isNotEmpty() == true) {
                                    answerState6.setImageResource(R.drawable.vector_answer_correct)
                                    llAnswer6.isClickable = true
                                    llAnswer6.visibility = View.VISIBLE

                                    answerState6.visibility = View.INVISIBLE

                                    llAnswer6.visibility = View.VISIBLE

                                    answer6.setTextColor(Color.BLACK)

                                    answer6.text = "G  ${this[6].content}"
                                } else {
                                    llAnswer6.visibility = View.GONE
                                }
                            } else {
                                llAnswer6.visibility = View.GONE
                            }
                        }

                        // correctAnswer holds zero-based option positions. Each position from 0 to
                        // 6 gets the correct background, white text and a visible icon, and any
                        // other value is skipped.
                        correctAnswer?.apply {
                            this.forEach {
                                when (it) {
                                    0 -> {
                                        llAnswer0.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer0.setTextColor(Color.WHITE)
                                        answerState0.visibility = View.VISIBLE
                                    }
                                    1 -> {
                                        llAnswer1.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer1.setTextColor(Color.WHITE)
                                        answerState1.visibility = View.VISIBLE
                                    }
                                    2 -> {
                                        llAnswer2.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer2.setTextColor(Color.WHITE)
                                        answerState2.visibility = View.VISIBLE
                                    }
                                    3 -> {
                                        llAnswer3.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer3.setTextColor(Color.WHITE)
                                        answerState3.visibility = View.VISIBLE
                                    }
                                    4 -> {
                                        llAnswer4.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer4.setTextColor(Color.WHITE)
                                        answerState4.visibility = View.VISIBLE
                                    }
                                    5 -> {
                                        llAnswer5.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer5.setTextColor(Color.WHITE)
                                        answerState5.visibility = View.VISIBLE
                                    }

                                    6 -> {
                                        llAnswer6.setBackgroundResource(R.drawable.bg_answer_correct)
                                        answer6.setTextColor(Color.WHITE)
                                        answerState6.visibility = View.VISIBLE
                                    }
                                    else -> {
                                    }
                                }
                            }

                            // Builds the answer label by adding a space plus the letter for each
                            // position. For example, [0, 2] gives "正确答案：" + "  A " + "  C ". A
                            // position outside 0–6 adds only a single space.
                            val correctAnswerStr = AtomicReference<String?>("正确答案：")
                            this.forEach {
                                var letter = ""
                                when (it) {
                                    0 -> letter = " A "
                                    1 -> letter = " B "
                                    2 -> letter = " C "
                                    3 -> letter = " D "
                                    4 -> letter = " E "
                                    5 -> letter = " F "
                                    6 -> letter = " G "
                                }
                                correctAnswerStr.set(correctAnswerStr.get() + " " + letter)
                            }

                            // The explanation starts loading only after the question page has
                            // finished, so the two WebViews load one after the other for each
                            // question.
                            val answerHtml = HtmlUtil()
                            answerHtml.setWebChromeClient(this@QuestionParseActivity, binding.correctAnswerDesc)
                            binding.correctAnswerDesc.loadDataWithBaseURL("file:///android_asset/",
                                    answerHtml.getLocalFontInHTML(answerHtml.getNewData(item?.parseAnswer),
                                            "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf"),
                                    "text/html", "UTF-8", null)
                            // The label built above is passed, with the activity, to the client of
                            // the explanation WebView.
                            binding.correctAnswerDesc.webViewClient =
                                    QuestionParseActivityShowAnswerParse(this@QuestionParseActivity, correctAnswerStr)

                        }

                    }
                }

            }
        }
    }

    /**
     * Undoes the bg_answer_correct backgrounds left by the previous question.
     */
    private fun showChooseItem() {
        binding?.apply {
            llAnswer0.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer1.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer2.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer3.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer4.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer5.setBackgroundResource(R.drawable.bg_answer_no_selected)
            llAnswer6.setBackgroundResource(R.drawable.bg_answer_no_selected)
        }
    }

    /**
     * First page only, with isLoadMore false. For 25 ids this requests ids 0–9, and for 10 or
     * fewer it requests them all. A null or empty id list sends no request, so no question is ever
     * shown.
     */
    override fun loadData() {
        //获取题目内容
        itemNew?.apply {

            if (this.questionIdList?.isNotEmpty() == true) {
                if (this.questionIdList!!.size > 10) {
                    //取前十道题目
                    val questionIdList = ArrayList<Int>()
                    for (i in this.questionIdList!!) {
                        if (questionIdList.size < 10) {
                            questionIdList.add(i)
                        } else {
                            break
                        }
                    }

                    mPresenter?.getQuestionList(activityId, questionIdList, false)
                } else {

                    mPresenter?.getQuestionList(activityId, itemNew?.questionIdList
                            ?: ArrayList<Int>(), false)
                }
            }

        }
    }

    // 加载更多
    private fun loadMore() {
        // Raised before use, so the first extra page is ids 10–19.
        pageNum++
        itemNew?.apply {
            if (this.questionIdList?.isNotEmpty() == true) {
                val questionIdList = ArrayList<Int>()

                var i = 0
                // Skips the first pageNum*10 ids and collects the next ten at most. For example,
                // pageNum 2 with 25 ids collects ids 20–24. Past the end, the list is empty but is
                // still sent.
                for (item in this.questionIdList!!) {
                    if (i >= pageNum * 10) {//取第十一、二十一   item   的位置
                        if (questionIdList.size < 10) {
                            questionIdList.add(item)
                        } else {
                            break
                        }
                    }
                    i++
                }

                mPresenter?.getQuestionList(activityId, questionIdList, true)

            }
        }
    }

    /**
     * Returns null while nothing has loaded yet or when the position is past the entries received
     * so far.
     */
    private fun getQuestionAndAnswer(position: Int): QuestionAnswerEntity? {
        questionList?.let {
            if (it.size > position)
                return it[position]
        }
        return null
    }

    //加载题目内容回执
    override fun getQuestionListSuccess(data: ArrayList<QuestionAnswerEntity>, isLoadMore: Boolean) {
        // Pages after the first are appended only when the list already exists, and empty replies
        // are ignored.
        if (isLoadMore) {
            if (data.isNotEmpty()) {
                questionList?.addAll(data)
            }

        } else {
            if (data.isNotEmpty()) {
                // On the first page questionIndex is still 0, so position 0 is shown and the
                // counter becomes 1. An empty first reply leaves the screen without a question.
                questionList = data
                item = getQuestionAndAnswer(questionIndex)
                questionIndex++
                refreshUI()
            }


        }

    }


    /**
     * After the base teardown, both WebViews are pointed at a blank page and their cache,
     * including disk files, and history are cleared. Any exception is ignored, so teardown still
     * ends normally.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清理WebView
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

        } catch (ignore: Exception) {
        }

    }


    /**
     * Also hides layoutAnswerParse; refreshUI in this class does not show it again.
     */
    private fun hiddenUI() {
        binding?.apply {
            llAnswer0.visibility = View.GONE
            llAnswer1.visibility = View.GONE
            llAnswer2.visibility = View.GONE
            llAnswer3.visibility = View.GONE
            llAnswer4.visibility = View.GONE
            llAnswer5.visibility = View.GONE
            llAnswer6.visibility = View.GONE
            layoutAnswerParse.visibility = View.GONE
        }
    }
}
