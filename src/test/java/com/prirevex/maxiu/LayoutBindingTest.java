/*
 * Finds each layout resource whose "layout/<name>_0" tag the data binding mapper resolves, and
 * inflates it under a themed context. For each one, it checks that the binding class name matches
 * the layout name and that every public field of the binding's superclass is non-null. It then
 * expects exactly 73 mapped layouts.
 */
package com.prirevex.maxiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the binding mapper knows inflates into its own binding class with every view field
 * set: a wrong root tag, id or view class in any layout fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Wrapping the application in AppTheme gives the inflated views the theme attributes they
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String tag = "layout/" + layout.getName() + "_0";
            // A result of 0 means the mapper has no binding for this tag, so plain layouts are
            // skipped.
            if (new DataBinderMapperImpl().getLayoutId(tag) == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            StringBuilder name = new StringBuilder();
            // For example, "activity_main" becomes "ActivityMain", so the expected class is
            // ActivityMainBindingImpl.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields sit on the superclass of the generated Impl class, so that is
            // where they are read.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            mapped++;
        }
        // The count makes adding or removing a bound layout fail until this number is updated.
        assertEquals(73, mapped);
    }
}
