package components;

import android.view.View;

import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * build() checks that view() stored a View. The component it returns takes no arguments.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public View view;

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
