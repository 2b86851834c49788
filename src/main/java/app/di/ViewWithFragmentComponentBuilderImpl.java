/*
 * Builds a view-with-fragment component after a view has been supplied.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public Object value;

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null view is rejected at once with a NullPointerException.
    this.value = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws IllegalStateException when view() was never called.
    Preconditions.checkBuilderRequirement((View) value, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
