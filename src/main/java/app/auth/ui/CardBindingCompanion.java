package app.auth.ui;

/** CardBindingFragment's companion. */
public interface CardBindingCompanion {
}
