package o;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects what a class descriptor is made of: its annotations and, element by element, the name,
 * descriptor, annotations and optionality, all in element order.
 */
public final class ChangePasswordDummyMobileOutput {
    public List<Annotation> values = new ArrayList<>();
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public final List<List<Annotation>> elementAnnotations = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();
}
