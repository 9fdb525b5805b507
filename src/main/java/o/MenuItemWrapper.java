/*
 * Adapts a CompatMenuItem to the platform MenuItem interface. Getters forward straight to the
 * delegate. Setters that return MenuItem forward and give back this wrapper, so chained calls stay
 * on the platform type; setVisible is the exception and returns the delegate's result. Platform
 * listeners, action providers and collapsible action views are wrapped in the inner adapter
 * classes on the way in and unwrapped on the way out. Items and submenus handed back through
 * callbacks pass through the inherited wrapMenuItem and wrapSubMenu.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import hooks.android.StringTable;

public final class MenuItemWrapper extends MenuWrapperBase implements MenuItem {
    /**
     * Reflective handle cached by invokeBooleanSetter; stays null until a lookup succeeds.
     */
    private Method booleanSetter;
    /**
     * Never null: the constructor rejects null before assigning, so the forwarding methods
     * dereference it without checks.
     */
    private final CompatMenuItem delegate;

    public MenuItemWrapper(Context context, CompatMenuItem supportMenuItem) {
        super(context);
        if (supportMenuItem == null) {
            throw new IllegalArgumentException(StringTable.get(27884));
        }
        this.delegate = supportMenuItem;
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return this.delegate.getItemId();
    }

    @Override // android.view.MenuItem
    public final int getGroupId() {
        return this.delegate.getGroupId();
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return this.delegate.getOrder();
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(CharSequence charSequence) {
        this.delegate.setTitle(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(int i) {
        this.delegate.setTitle(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        return this.delegate.getTitle();
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        this.delegate.setTitleCondensed(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        return this.delegate.getTitleCondensed();
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(int i) {
        this.delegate.setIcon(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return this.delegate.getIcon();
    }

    @Override // android.view.MenuItem
    public final MenuItem setIntent(Intent intent) {
        this.delegate.setIntent(intent);
        return this;
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return this.delegate.getIntent();
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char c, char c2) {
        this.delegate.setShortcut(c, c2);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char c, char c2, int i, int i2) {
        this.delegate.setShortcut(c, c2, i, i2);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char c) {
        this.delegate.setNumericShortcut(c);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char c, int i) {
        this.delegate.setNumericShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return this.delegate.getNumericShortcut();
    }

    @Override // android.view.MenuItem
    public final int getNumericModifiers() {
        return this.delegate.getNumericModifiers();
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char c) {
        this.delegate.setAlphabeticShortcut(c);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char c, int i) {
        this.delegate.setAlphabeticShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        return this.delegate.getAlphabeticShortcut();
    }

    @Override // android.view.MenuItem
    public final int getAlphabeticModifiers() {
        return this.delegate.getAlphabeticModifiers();
    }

    @Override // android.view.MenuItem
    public final MenuItem setCheckable(boolean z) {
        this.delegate.setCheckable(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return this.delegate.isCheckable();
    }

    @Override // android.view.MenuItem
    public final MenuItem setChecked(boolean z) {
        this.delegate.setChecked(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return this.delegate.isChecked();
    }

    @Override // android.view.MenuItem
    public final MenuItem setVisible(boolean z) {
        // Returns whatever the delegate's setVisible returns instead of this wrapper, unlike the
        // neighbouring setters.
        return this.delegate.setVisible(z);
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        return this.delegate.isVisible();
    }

    @Override // android.view.MenuItem
    public final MenuItem setEnabled(boolean z) {
        this.delegate.setEnabled(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return this.delegate.hasSubMenu();
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        // The delegate's submenu is wrapped so callers receive a platform SubMenu view of it.
        return wrapSubMenu(this.delegate.getSubMenu());
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        CompatMenuItem supportMenuItem = this.delegate;
        ClickListenerWrapper clickListenerWrapper = null;
        // A null listener is forwarded as null to clear the delegate's listener; otherwise each
        // call builds a fresh ClickListenerWrapper.
        if (onMenuItemClickListener != null) {
            clickListenerWrapper = new ClickListenerWrapper(onMenuItemClickListener);
        }
        supportMenuItem.setOnMenuItemClickListener(clickListenerWrapper);
        return this;
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.delegate.getMenuInfo();
    }

    @Override // android.view.MenuItem
    public final void setShowAsAction(int i) {
        // The platform interface declares this one void, so nothing is returned.
        this.delegate.setShowAsAction(i);
    }

    @Override // android.view.MenuItem
    public final MenuItem setShowAsActionFlags(int i) {
        this.delegate.setShowAsActionFlags(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(View view) {
        // A platform CollapsibleActionView is boxed in a FrameLayout that implements
        // CollapsibleActionViewCompat, so the delegate can handle it as the compat type; any other
        // view, or null, is stored unchanged.
        if (view instanceof CollapsibleActionView) {
            view = new CollapsibleActionViewWrapper(view);
        }
        this.delegate.setActionView(view);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(int i) {
        this.delegate.setActionView(i);
        // The view the delegate holds after taking the resource id is read back and, if
        // collapsible, replaced by its wrapper, so both overloads store the same kind of view.
        View actionView = this.delegate.getActionView();
        if (actionView instanceof CollapsibleActionView) {
            this.delegate.setActionView(new CollapsibleActionViewWrapper(actionView));
        }
        return this;
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        View actionView = this.delegate.getActionView();
        // Undoes the wrapping from setActionView, handing callers the view they passed in rather
        // than the FrameLayout around it.
        if (actionView instanceof CollapsibleActionViewWrapper) {
            // The field is typed CollapsibleActionView, and the cast back to View holds because
            // the wrapper's constructor received a View.
            return (View) ((CollapsibleActionViewWrapper) actionView).actionView;
        }
        return actionView;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        ActionProviderWrapper actionProviderWrapper = new ActionProviderWrapper(context, actionProvider);
        CompatMenuItem supportMenuItem = this.delegate;
        // The wrapper is always built, but a null provider discards it and passes null, clearing
        // the delegate's provider.
        if (actionProvider == null) {
            actionProviderWrapper = null;
        }
        supportMenuItem.setActionProviderCompat(actionProviderWrapper);
        return this;
    }

    @Override // android.view.MenuItem
    public final ActionProvider getActionProvider() {
        ActionProviderCompat actionProviderCompat = this.delegate.getActionProviderCompat();
        // Only providers set through setActionProvider come back; a compat provider of any other
        // class yields null.
        if (actionProviderCompat instanceof ActionProviderWrapper) {
            return ((ActionProviderWrapper) actionProviderCompat).provider;
        }
        return null;
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return this.delegate.expandActionView();
    }

    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return this.delegate.collapseActionView();
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return this.delegate.isActionViewExpanded();
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        CompatMenuItem supportMenuItem = this.delegate;
        ActionExpandListenerWrapper actionExpandListenerWrapper = null;
        // Same null handling as the click listener: null clears the listener, and anything else
        // gets a new ActionExpandListenerWrapper.
        if (onActionExpandListener != null) {
            actionExpandListenerWrapper = new ActionExpandListenerWrapper(onActionExpandListener);
        }
        supportMenuItem.setOnActionExpandListener(actionExpandListenerWrapper);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setContentDescription(CharSequence charSequence) {
        // Content description and tooltip go to the delegate's Compat-suffixed setters, while the
        // getters use the plain names.
        this.delegate.setContentDescriptionCompat(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final CharSequence getContentDescription() {
        return this.delegate.getContentDescription();
    }

    @Override // android.view.MenuItem
    public final MenuItem setTooltipText(CharSequence charSequence) {
        this.delegate.setTooltipTextCompat(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final CharSequence getTooltipText() {
        return this.delegate.getTooltipText();
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintList(ColorStateList colorStateList) {
        this.delegate.setIconTintList(colorStateList);
        return this;
    }

    @Override // android.view.MenuItem
    public final ColorStateList getIconTintList() {
        return this.delegate.getIconTintList();
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.delegate.setIconTintMode(mode);
        return this;
    }

    @Override // android.view.MenuItem
    public final PorterDuff.Mode getIconTintMode() {
        return this.delegate.getIconTintMode();
    }

    // Calls a hidden one-argument boolean method of the wrapped item via reflection, passing true.
    public final void invokeBooleanSetter() {
        try {
            // The lookup runs only until it succeeds; a failed lookup leaves the field null, so
            // the next call tries again.
            if (this.booleanSetter == null) {
                Class<?> delegateClass = this.delegate.getClass();
                Class<?>[] parameterTypes = new Class[1];
                Class booleanType = Boolean.TYPE;
                parameterTypes[0] = booleanType;
                // getDeclaredMethod searches only the delegate's runtime class, not its
                // superclasses, for a method taking one primitive boolean.
                this.booleanSetter = delegateClass.getDeclaredMethod(StringTable.get(27885), parameterTypes);
            }
            // Method.invoke unboxes Boolean.TRUE to the primitive parameter.
            this.booleanSetter.invoke(this.delegate, Boolean.TRUE);
        } catch (Exception e) {
            // Any Exception from lookup or invocation is logged at warning level and swallowed.
            Log.w(StringTable.get(27886), StringTable.get(27887), e);
        }
    }

    /**
     * Adapts a platform ActionProvider to ActionProviderCompat. Queries forward to the provider,
     * and the wrapper registers itself as the provider's VisibilityListener so platform visibility
     * changes reach the compat listener. As an inner class it reaches the enclosing wrapper's
     * wrapSubMenu.
     */
    final class ActionProviderWrapper extends ActionProviderCompat implements ActionProvider.VisibilityListener {
        /**
         * Compat listener notified from onActionProviderVisibilityChanged; null until
         * setVisibilityListener is called.
         */
        private ActionProviderCompat.VisibilityListener visibilityListener;
        private final ActionProvider provider;

        ActionProviderWrapper(Context context, ActionProvider actionProvider) {
            super(context);
            this.provider = actionProvider;
        }

        @Override // o.ActionProviderCompat
        public final View onCreateActionView(MenuItem menuItem) {
            // Both onCreateActionView overloads forward to the matching platform overloads.
            return this.provider.onCreateActionView(menuItem);
        }

        @Override // o.ActionProviderCompat
        public final boolean overridesItemVisibility() {
            return this.provider.overridesItemVisibility();
        }

        @Override // o.ActionProviderCompat
        public final boolean isVisible() {
            return this.provider.isVisible();
        }

        @Override // o.ActionProviderCompat
        public final void setVisibilityListener(ActionProviderCompat.VisibilityListener listener) {
            this.visibilityListener = listener;
            // This wrapper is registered even when listener is null; notifications then stop at
            // the null check below.
            this.provider.setVisibilityListener(this);
        }

        @Override // android.view.ActionProvider.VisibilityListener
        public final void onActionProviderVisibilityChanged(boolean z) {
            if (this.visibilityListener != null) {
                // The boolean visibility value is dropped, because the compat callback takes no
                // arguments.
                this.visibilityListener.onVisibilityChanged();
            }
        }

        @Override // o.ActionProviderCompat
        public final boolean onPerformDefaultAction() {
            return this.provider.onPerformDefaultAction();
        }

        @Override // o.ActionProviderCompat
        public final View onCreateActionView() {
            return this.provider.onCreateActionView();
        }

        @Override // o.ActionProviderCompat
        public final boolean hasSubMenu() {
            return this.provider.hasSubMenu();
        }

        @Override // o.ActionProviderCompat
        public final void onPrepareSubMenu(SubMenu subMenu) {
            // The submenu passes through wrapSubMenu before the platform provider prepares it.
            this.provider.onPrepareSubMenu(MenuItemWrapper.this.wrapSubMenu(subMenu));
        }
    }

    /**
     * FrameLayout holding the original view as its only child, created with that view's context,
     * that forwards compat expand and collapse calls to the view. It is static because it needs
     * nothing from the enclosing wrapper.
     */
    static final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleActionViewCompat {
        final CollapsibleActionView actionView;

        CollapsibleActionViewWrapper(View view) {
            super(view.getContext());
            // The cast throws ClassCastException for a view that is not a CollapsibleActionView,
            // so callers check instanceof first.
            this.actionView = (CollapsibleActionView) view;
            // addView throws IllegalStateException if the view already has a parent.
            addView(view);
        }

        @Override // o.CollapsibleActionViewCompat
        public final void onActionViewExpanded() {
            this.actionView.onActionViewExpanded();
        }

        @Override // o.CollapsibleActionViewCompat
        public final void onActionViewCollapsed() {
            this.actionView.onActionViewCollapsed();
        }
    }

    /**
     * Hands the platform listener a wrapped MenuItem in place of the item the delegate reports,
     * and returns the listener's answer unchanged.
     */
    final class ClickListenerWrapper implements MenuItem.OnMenuItemClickListener {
        private final MenuItem.OnMenuItemClickListener listener;

        ClickListenerWrapper(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
            this.listener = onMenuItemClickListener;
        }

        @Override // android.view.MenuItem.OnMenuItemClickListener
        public final boolean onMenuItemClick(MenuItem menuItem) {
            return this.listener.onMenuItemClick(MenuItemWrapper.this.wrapMenuItem(menuItem));
        }
    }

    /**
     * Same conversion as ClickListenerWrapper, applied to both the expand and the collapse
     * callbacks.
     */
    final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
        private final MenuItem.OnActionExpandListener listener;

        ActionExpandListenerWrapper(MenuItem.OnActionExpandListener onActionExpandListener) {
            this.listener = onActionExpandListener;
        }

        @Override // android.view.MenuItem.OnActionExpandListener
        public final boolean onMenuItemActionExpand(MenuItem menuItem) {
            return this.listener.onMenuItemActionExpand(MenuItemWrapper.this.wrapMenuItem(menuItem));
        }

        @Override // android.view.MenuItem.OnActionExpandListener
        public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
            return this.listener.onMenuItemActionCollapse(MenuItemWrapper.this.wrapMenuItem(menuItem));
        }
    }
}
