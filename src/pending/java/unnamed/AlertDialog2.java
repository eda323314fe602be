/*
 * Builds an alert dialog's view tree in onCreate from the settings held in its AlertController.
 * The constructor resolves a theme and creates the controller over this dialog and its window.
 * onCreate sets the controller's layout, fills or hides the custom, content, button and title
 * panels, then adjusts spacers, the divider, list padding and scroll indicators according to which
 * panels stayed visible. Keys go first to the controller's scroll view. setTitle keeps the stored
 * title, the title view and the window title in step. Other controller settings such as message,
 * buttons and list are read once in onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.ixlefen.fakemessages.R;

import java.util.WeakHashMap;

public final class AlertDialog2 extends AppCompatDialog implements DialogInterface {
    /**
     * Holds the settings and view references that onCreate reads and fills, and that the key
     * handlers and setTitle use afterwards.
     */
    public final AlertController controller;

    public AlertDialog2(ContextThemeWrapper context, int theme) {
        super(context, resolveDialogTheme(context, theme));
        this.controller = new AlertController(getContext(), this, getWindow());
    }

    /**
     * The top byte of a resource id is its package id, so a packaged theme such as 0x7f0f0001 (top
     * byte 0x7f) is returned unchanged. A value of 0 has top byte 0 and falls back to the theme's
     * alertDialogTheme attribute.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        // A full resource id is used as it is; otherwise the theme's alert dialog theme is taken
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bit mask of the visible buttons: 1 for positive, 2 for negative, 4 for neutral.
        int createMask;
        super.onCreate(bundle);
        AlertController controller = this.controller;
        int layoutResource = controller.layoutResource;
        // The layout must be set first, because every findViewById below searches the views of
        // this layout.
        controller.dialog.setContentView(layoutResource);
        Window window = controller.window;
        Context context = controller.context;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = controller.customView;
        // An explicit custom view takes precedence over a custom layout resource. With neither,
        // there is no custom view.
        if (customView == null) {
            if (controller.customViewLayoutRes != 0) {
                customView = LayoutInflater.from(context).inflate(controller.customViewLayoutRes, customPanel, false);
            } else {
                customView = null;
            }
        }
        boolean hasCustomView = customView != null;
        // The window flag is set when there is no custom view or when isCustomViewUsable rejects
        // it.
        if (!hasCustomView || !AlertController.isCustomViewUsable(customView)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            // Padding is applied only when spacing was specified, leaving the layout's own padding
            // otherwise.
            if (controller.viewSpacingSpecified) {
                frameLayout.setPadding(controller.viewPaddingLeft, controller.viewPaddingTop, controller.viewPaddingRight, controller.viewPaddingBottom);
            }
            // With a list present, the custom panel's layout weight is zeroed.
            if (controller.listView != null) {
                ((LayoutWeightParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is View.GONE. The visibility left here is read back later as hasCustomPanel.
            customPanel.setVisibility(8);
        }
        // Panels inside the custom panel take the place of the default ones
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        ViewGroup topGroup = AlertController.chooseGroup(customTopPanel, topPanel);
        ViewGroup contentGroup = AlertController.chooseGroup(customContentPanel, contentPanel);
        View buttonGroup = AlertController.chooseGroup(customButtonPanel, buttonPanel);
        // Focus and nested scrolling are turned off on the scroll view. Key scrolling instead
        // reaches it through onKeyDown and onKeyUp.
        controller.scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        controller.scrollView.setFocusable(false);
        controller.scrollView.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) contentGroup.findViewById(android.R.id.message);
        controller.messageView = messageView;
        // Without a message, the message view is hidden and removed from the scroll view. A list
        // then takes the scroll view's place at the same child index, so its position among
        // siblings is kept. With no list, the whole content group is hidden.
        if (messageView != null) {
            CharSequence message = controller.message;
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(8);
                controller.scrollView.removeView(controller.messageView);
                if (controller.listView != null) {
                    ViewGroup scrollParent = (ViewGroup) controller.scrollView.getParent();
                    int indexOfChild = scrollParent.indexOfChild(controller.scrollView);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(controller.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentGroup.setVisibility(8);
                }
            }
        }
        // Each button icon gets square bounds of iconSize, because setCompoundDrawables draws with
        // the drawable's own bounds.
        int iconSize = controller.iconSize;
        Button positiveButton = (Button) buttonGroup.findViewById(android.R.id.button1);
        controller.positiveButton = positiveButton;
        DialogButtonListener dialogButtonListener = controller.buttonHandler;
        // All three buttons share one click listener.
        positiveButton.setOnClickListener(dialogButtonListener);
        // A button is shown when it has text or an icon. For example, a positive text plus a
        // neutral icon only gives createMask 1 | 4 = 5, so none of the single-button centering
        // cases below applies.
        if (TextUtils.isEmpty(controller.positiveButtonText) && controller.positiveButtonIcon == null) {
            controller.positiveButton.setVisibility(8);
            createMask = 0;
        } else {
            controller.positiveButton.setText(controller.positiveButtonText);
            Drawable positiveIcon = controller.positiveButtonIcon;
            if (positiveIcon != null) {
                positiveIcon.setBounds(0, 0, iconSize, iconSize);
                controller.positiveButton.setCompoundDrawables(controller.positiveButtonIcon, null, null, null);
            }
            controller.positiveButton.setVisibility(0);
            createMask = 1;
        }
        Button negativeButton = (Button) buttonGroup.findViewById(android.R.id.button2);
        controller.negativeButton = negativeButton;
        negativeButton.setOnClickListener(dialogButtonListener);
        if (TextUtils.isEmpty(controller.negativeButtonText) && controller.negativeButtonIcon == null) {
            controller.negativeButton.setVisibility(8);
        } else {
            controller.negativeButton.setText(controller.negativeButtonText);
            Drawable negativeIcon = controller.negativeButtonIcon;
            if (negativeIcon != null) {
                negativeIcon.setBounds(0, 0, iconSize, iconSize);
                controller.negativeButton.setCompoundDrawables(controller.negativeButtonIcon, null, null, null);
            }
            controller.negativeButton.setVisibility(0);
            createMask |= 2;
        }
        Button neutralButton = (Button) buttonGroup.findViewById(android.R.id.button3);
        controller.neutralButton = neutralButton;
        neutralButton.setOnClickListener(dialogButtonListener);
        if (TextUtils.isEmpty(controller.neutralButtonText) && controller.neutralButtonIcon == null) {
            controller.neutralButton.setVisibility(8);
        } else {
            controller.neutralButton.setText(controller.neutralButtonText);
            Drawable neutralIcon = controller.neutralButtonIcon;
            if (neutralIcon != null) {
                neutralIcon.setBounds(0, 0, iconSize, iconSize);
                controller.neutralButton.setCompoundDrawables(controller.neutralButtonIcon, null, null, null);
            }
            controller.neutralButton.setVisibility(0);
            createMask |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering is applied only when the theme's alertDialogCenterButtons attribute is
        // nonzero.
        if (typedValue.data != 0) {
            // A single visible button is centered
            if (createMask == 1) {
                Button centerButton = controller.positiveButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerButton.getLayoutParams();
                // Gravity 1 is Gravity.CENTER_HORIZONTAL.
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centerButton.setLayoutParams(layoutParams);
            } else if (createMask == 2) {
                Button centerButton = controller.negativeButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centerButton.setLayoutParams(layoutParams);
            } else if (createMask == 4) {
                Button centerButton = controller.neutralButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centerButton.setLayoutParams(layoutParams);
            }
        }
        // With no visible button the whole button bar is hidden, which hasButtons below reads
        // back.
        if (createMask == 0) {
            buttonGroup.setVisibility(8);
        }
        // A custom title view is inserted as the first child of the top group and replaces the
        // standard title template.
        if (controller.customTitleView != null) {
            topGroup.addView(controller.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            controller.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // An empty title, or showTitle false, hides the template, the icon and the whole top
            // group.
            if (TextUtils.isEmpty(controller.title) || !controller.showTitle) {
                window.findViewById(R.id.title_template).setVisibility(8);
                controller.iconView.setVisibility(8);
                topGroup.setVisibility(8);
            } else {
                controller.titleView = (TextView) window.findViewById(R.id.alertTitle);
                controller.titleView.setText(controller.title);
                int iconResource = controller.iconResource;
                // An icon resource takes precedence over an icon drawable. With neither, the title
                // takes the icon view's padding and the icon is hidden.
                if (iconResource != 0) {
                    controller.iconView.setImageResource(iconResource);
                } else {
                    Drawable icon = controller.iconDrawable;
                    if (icon != null) {
                        controller.iconView.setImageDrawable(icon);
                    } else {
                        controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
                        controller.iconView.setVisibility(8);
                    }
                }
            }
        }
        // These flags read the visibility left by the steps above, so those steps must run first.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTitle = (topGroup == null || topGroup.getVisibility() == 8) ? false : true;
        boolean hasButtons = buttonGroup.getVisibility() != 8;
        if (!hasButtons) {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        if (hasTitle) {
            ViewGroup scrollView = controller.scrollView;
            if (scrollView != null) {
                scrollView.setClipToPadding(true);
            }
            View divider;
            // The title divider is shown only when a message or a list sits below the title.
            if (controller.message == null && controller.listView == null) {
                divider = null;
            } else {
                divider = topGroup.findViewById(R.id.titleDividerNoCustom);
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        AlertController$RecycleListView listView = controller.listView;
        // Only edges without a neighbouring panel get the list's alternative padding: the no-title
        // top padding when there is no title, the no-buttons bottom padding when there are no
        // buttons.
        if (listView != null && (!hasButtons || !hasTitle)) {
            int paddingLeft = listView.getPaddingLeft();
            int paddingTop = hasTitle ? listView.getPaddingTop() : listView.mPaddingTopNoTitle;
            int paddingRight = listView.getPaddingRight();
            int paddingBottom = hasButtons ? listView.getPaddingBottom() : listView.mPaddingBottomNoButtons;
            listView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // Without a custom panel, indicators go on the list if present, else on the scroll view. A
        // title sets the top bit 1 and buttons set the bottom bit 2, so both give 3 under mask 3.
        // The separate indicator views are then removed from the content group.
        if (!hasCustomPanel) {
            View scrollingView = controller.listView;
            if (scrollingView == null) {
                scrollingView = controller.scrollView;
            }
            if (scrollingView != null) {
                int indicators = (hasTitle ? 1 : 0) | (hasButtons ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap animatorMap = ViewAnimation.animatorMap;
                scrollingView.setScrollIndicators(indicators, 3);
                if (indicatorUp != null) {
                    contentGroup.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentGroup.removeView(indicatorDown);
                }
            }
        }
        AlertController$RecycleListView recycleListView = controller.listView;
        // The adapter is attached last. A checkedItem of -1 or less means nothing is preselected,
        // while 0 or more checks that row and scrolls to it.
        if (recycleListView == null) {
            return;
        }
        ListAdapter adapter = controller.adapter;
        if (adapter == null) {
            return;
        }
        recycleListView.setAdapter(adapter);
        int checkedItem = controller.checkedItem;
        if (checkedItem > -1) {
            recycleListView.setItemChecked(checkedItem, true);
            recycleListView.setSelection(checkedItem);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The scroll view gets the key first. Only keys it does not consume reach the default
        // dialog handling.
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Safe to call before onCreate: titleView is still null then, and the stored title is what
     * onCreate later shows.
     */
    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        AlertController alertController = this.controller;
        alertController.title = title;
        TextView textView = alertController.titleView;
        if (textView != null) {
            textView.setText(title);
        }
        alertController.window.setTitle(title);
    }
}
