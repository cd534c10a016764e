/*
 * Shows an order rating's detail questions, each listing its answers as chips, with a star bar and
 * a free-text note. User input goes straight to OrderRatingDetailViewModel: answers by question
 * id, then score, note, skip and submit. The view model's events flow redraws the screen from the
 * Rating it carries. Its one-off actions either show an error or close the screen with a fragment
 * result that tells whether the rating was saved.
 */
package com.solbenex.cofe.ui.rating.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.rating.RatingAnswer
import app.rating.RatingQuestion
import app.ui.binding2.ItemAnswerBinding
import app.ui.binding2.OrderRatingDetailBinding
import app.ui.binding2.RatingQuestionBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The detail questions of an order's rating, each answered with one chip, plus a note.
 */
class OrderRatingDetailFragment : BaseSnackBarFragment(R.layout.fragment_order_rating_detail) {
    private val viewModel: OrderRatingDetailViewModel by viewModel()
    private val binding by createViewBindingDelegate(OrderRatingDetailBinding::bind)
    /**
     * Built once with the fragment and attached to each new view in onViewCreated. The lambda
     * forwards the question's id together with the tapped answer.
     */
    private val questionsAdapter = QuestionsAdapter { question, answer -> viewModel.setAnswer(question.id, answer) }

    override fun getToolbar(): Toolbar = binding.orderRatingDetailToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            questionsRecyclerView.adapter = questionsAdapter
            ratingBar.setOnRatingChangeListener { _, rating, _ -> viewModel.updateScore(rating) }
            noteEditText.doAfterTextChanged { viewModel.updateNote(it?.toString().orEmpty()) }
            skipButton.setOnClickListener { viewModel.onSkipClicked() }
            submitButton.setOnClickListener { viewModel.onSubmitClicked() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Loading hides the content group. Only a RatingUpdated event shows it again
                    // and refills the title, description, stars and questions.
                    viewModel.events.collect { event ->
                        binding.contentGroup.isVisible = event is RatingDetailEvent.RatingUpdated
                        if (event is RatingDetailEvent.RatingUpdated) {
                            binding.titleTextView.text = event.rating.getBrandAndBranch()
                            binding.descriptionTextView.text = event.rating.overallQuestion.question
                            binding.ratingBar.rating = event.rating.rating.toFloat()
                            questionsAdapter.questions = event.rating.detailQuestions
                            // The whole list is rebound, and each bind builds a fresh answers
                            // adapter, so chip states always come from the latest Rating.
                            questionsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                viewModel.collectEvents { action ->
                    when (action) {
                        is RatingDetailAction.ShowError -> showSnackBar(action.message, isError = true)
                        is RatingDetailAction.Close -> {
                            // The result is set before navigating up, so the previous screen's
                            // listener can read it. "REQUEST_KEY_RATING_DETAIL" and "KEY_IS_RATED"
                            // must match the keys that listener uses.
                            setFragmentResult("REQUEST_KEY_RATING_DETAIL", bundleOf("KEY_IS_RATED" to action.isSaved))
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
        // With no orderId argument, an empty id is requested; requireArguments throws if the
        // fragment has no arguments bundle at all.
        viewModel.getDetail(requireArguments().getString(ORDER_ID_KEY).orEmpty())
    }

    private class QuestionsAdapter(
        private val onAnswered: (RatingQuestion, RatingAnswer) -> Unit
    ) : RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>() {
        var questions: List<RatingQuestion> = emptyList()

        class QuestionViewHolder(val binding: RatingQuestionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QuestionViewHolder(RatingQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
            val question = questions[position]
            holder.binding.titleTextView.text = question.question
            // A new AnswersAdapter on each bind closes over this position's question, so a
            // recycled holder never reports answers against a question it showed earlier.
            holder.binding.answersRecyclerView.adapter = AnswersAdapter(question.answers) { onAnswered(question, it) }
        }
    }

    private class AnswersAdapter(
        private val answers: List<RatingAnswer>,
        private val onClicked: (RatingAnswer) -> Unit
    ) : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {
        class AnswerViewHolder(val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = answers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AnswerViewHolder(ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
            val answer = answers[position]
            holder.binding.chip.text = answer.type.name
            // The checked state is reset from answer.isSelected on every bind. The click only
            // reports the answer; it records nothing here.
            holder.binding.chip.isChecked = answer.isSelected
            holder.binding.chip.setOnClickListener { onClicked(answer) }
        }
    }

    private companion object {
        /**
         * Must match the key under which the order id is put into this fragment's arguments.
         */
        const val ORDER_ID_KEY = "orderId"
    }
}
