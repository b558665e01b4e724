/*
 * Lets the user submit a written evaluation for the appointment whose id arrives in the launching
 * intent's "id" extra. Tapping confirm reads the input, stops with a toast when it is empty, and
 * otherwise passes the view model request to launchWithLoadingAndCollect. The empty-data callback
 * shows a confirmation, returns RESULT_OK and closes the screen.
 */
package com.fw.timestore.ui.quotation

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityEvaluateBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.utils.ToastUtils

class EvaluateActivity : MyBaseActivity<ActivityEvaluateBinding>() {

    /**
     * Set once in initView and sent unchanged with the evaluation; it stays 0 when the extra is
     * missing.
     */
    private var id:Long = 0

    override fun getViewBinding(): ActivityEvaluateBinding {
        return ActivityEvaluateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getLongExtra("id", 0)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
           finish()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_input).text.toString()
            // Only an exact empty string is rejected, so whitespace-only text is still submitted.
            if (content.isEmpty()) {
                ToastUtils.showShort(this.getString(R.string.please_enter_your_comments))
                return@setOnClickListener
            }
            evaluationAppointment(id,content)
        }
    }

    private fun evaluationAppointment(appointmentId:Long,content:String){
        launchWithLoadingAndCollect(
            this,
            {mViewModel.evaluationAppointment(appointmentId,content)},
            {
                // The submit response carries no payload, so this empty-data callback acts as the
                // success path.
                setOnDataEmpty {
                    ToastUtils.showShort(getString(R.string.evaluation_submitted))
                    setResult(RESULT_OK)
                    finish()
                }
                // A null failure message shows nothing.
                setOnFailed { _, s ->
                    s?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }
        )
    }
}
