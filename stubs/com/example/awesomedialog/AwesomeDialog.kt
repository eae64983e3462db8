// Small replacement for the AwesomeDialog library (not the library itself).
package com.example.awesomedialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

object AwesomeDialog {
    /**
     * Unlike the AwesomeDialog library, which inflates its own styled layout, this stub builds
     * plain views in code and finds them again by tag in part.
     */
    fun build(context: Activity): Dialog {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            tag = "root"
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(ImageView(context).apply { tag = "icon"; visibility = View.GONE })
        root.addView(TextView(context).apply { tag = "title"; textSize = 20f; gravity = Gravity.CENTER })
        root.addView(TextView(context).apply { tag = "body"; gravity = Gravity.CENTER; setPadding(0, pad / 2, 0, pad) })
        val row = LinearLayout(context)
        for (tag in listOf("negative", "positive")) {
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            params.setMargins(pad / 4, 0, pad / 4, 0)
            row.addView(Button(context).apply { this.tag = tag; visibility = View.GONE }, params)
        }
        root.addView(row)
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            show()
            window?.setLayout((context.resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

private fun <T : View> Dialog.part(tag: String): T =
    window!!.decorView.findViewWithTag(tag)

fun Dialog.title(title: String, fontStyle: Typeface? = null, titleColor: Int = 0): Dialog {
    part<TextView>("title").apply {
        text = title
        fontStyle?.let { typeface = it }
        if (titleColor != 0) setTextColor(titleColor)
    }
    return this
}

fun Dialog.body(body: String, fontStyle: Typeface? = null, color: Int = 0): Dialog {
    part<TextView>("body").apply {
        text = body
        fontStyle?.let { typeface = it }
        if (color != 0) setTextColor(color)
    }
    return this
}

fun Dialog.icon(icon: Int, animateIcon: Boolean = false): Dialog {
    part<ImageView>("icon").apply {
        setImageResource(icon)
        visibility = View.VISIBLE
        if (animateIcon) animate().rotationBy(360f).setDuration(800).start()
    }
    return this
}

fun Dialog.background(dialogBackgroundColor: Int? = null): Dialog {
    if (dialogBackgroundColor != null) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        part<View>("root").setBackgroundResource(dialogBackgroundColor)
    }
    return this
}

fun Dialog.onPositive(text: String, buttonBackgroundColor: Int? = null, textColor: Int? = null, action: () -> Unit = {}): Dialog =
    button("positive", text, buttonBackgroundColor, textColor, action)

fun Dialog.onNegative(text: String, buttonBackgroundColor: Int? = null, textColor: Int? = null, action: () -> Unit = {}): Dialog =
    button("negative", text, buttonBackgroundColor, textColor, action)

private fun Dialog.button(tag: String, text: String, backgroundRes: Int?, textColor: Int?, action: () -> Unit): Dialog {
    part<Button>(tag).apply {
        this.text = text
        backgroundRes?.let { setBackgroundResource(it) }
        textColor?.let { setTextColor(it) }
        visibility = View.VISIBLE
        setOnClickListener {
            action()
            this@button.dismiss()
        }
    }
    return this
}
