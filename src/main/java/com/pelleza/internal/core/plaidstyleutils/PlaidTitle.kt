/*
 * Shows a title and an optional subtitle stacked vertically, set up from XML attributes at
 * construction or later through its setters. The text setters hide a view whose text is null or
 * empty, and setType picks the title's style, gravity and line limit from a TitleAlignment.
 */
package com.pelleza.internal.core.plaidstyleutils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.pelleza.link.R

internal class PlaidTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val subtitleView: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.plaid_title, this)
        // These lookups must come after inflate, because the child views exist only once the
        // layout has been inflated into this view.
        titleView = findViewById(R.id.plaid_title)
        subtitleView = findViewById(R.id.plaid_subtitle)
        // Attributes are read only when the view is built from XML; otherwise the inflated
        // layout's defaults stand until a setter is called.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.PlaidTitle, 0, 0)
            // The title is applied only if its attribute is present, but setSubtitle always runs,
            // so a missing subtitle attribute hides the subtitle view.
            a.getText(R.styleable.PlaidTitle_plaid_title)?.let { title ->
                setTitle(title)
            }
            setSubtitle(a.getText(R.styleable.PlaidTitle_plaid_subtitle))
            setType(TitleAlignment.fromInt(a.getInt(R.styleable.PlaidTitle_plaid_alignment, 0)))
            a.recycle()
        }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
        subtitleView.text = subtitle
    }

    /**
     * Unlike setTitle, this leaves titleView's visibility unchanged, and on null it hides the
     * whole layout, subtitle included.
     */
    fun setTextOrHideView(text: String?) {
        if (text != null) {
            titleView.text = text
        } else {
            visibility = GONE
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        titleView.text = title
    }

    fun setType(type: TitleAlignment) {
        when (type) {
            TitleAlignment.CENTER_MULTI_LINE -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_Regular)
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.maxLines = 2
            }
            TitleAlignment.CENTER_SINGLE_LINE -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.maxLines = 1
            }
            TitleAlignment.START_ALIGNED -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
                titleView.gravity = Gravity.START
                titleView.maxLines = 2
            }
        }
    }

    internal enum class TitleAlignment {
        START_ALIGNED,
        CENTER_SINGLE_LINE,
        CENTER_MULTI_LINE;

        companion object {
            /**
             * Maps by explicit value rather than by ordinal; for example 1 gives
             * CENTER_SINGLE_LINE, and 7 or -1 falls back to START_ALIGNED, as does the attribute
             * default of 0.
             */
            fun fromInt(int: Int): TitleAlignment {
                return when (int) {
                    0 -> START_ALIGNED
                    1 -> CENTER_SINGLE_LINE
                    2 -> CENTER_MULTI_LINE
                    else -> START_ALIGNED
                }
            }
        }
    }
}
