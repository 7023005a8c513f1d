package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;
import com.renvinor.layers.LayerModuleJNI;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/**
 * A vector (dynamic array) of layers.
 */
public class LayerVector {
	/**
	 * Raw native vector handle; zero after delete.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public LayerVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(LayerVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				LayerVectorModuleJNI.delete_LayerVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Constructs a new empty vector.
	 */
	public LayerVector() {
		// The created native vector is owned and freed by this wrapper.
		this(LayerVectorModuleJNI.new_LayerVector__SWIG_0(), true);
	}

	/**
	 * Creates a vector with n elements rather than reserving capacity.
	 */
	public LayerVector(long n) {
		this(LayerVectorModuleJNI.new_LayerVector__SWIG_1(n), true);
	}

	/**
	 * Returns the size of the vector. The size is the number of elements in the vector.
	 * 
	 * @return The number of elements in the vector.
	 */
	public long size() {
		return LayerVectorModuleJNI.LayerVector_size(swigCPtr, this);
	}

	/**
	 * Returns the capacity of the vector. The capacity is the space allocated for the vector. The capacity is always
	 * greater or equal than the size of the vector. If the size grows above the capacity, the vector is automatically
	 * reallocated.
	 * 
	 * @return The capacity of the vector.
	 */
	public long capacity() {
		return LayerVectorModuleJNI.LayerVector_capacity(swigCPtr, this);
	}

	/**
	 * Guarantees that the vector can hold at least the specified number of elements before automatic reallocation.
	 * 
	 * @param min
	 *            The minimum number of elements that will fit into the vector.
	 */
	public void reserve(long min) {
		LayerVectorModuleJNI.LayerVector_reserve(swigCPtr, this, min);
	}

	/**
	 * Returns a boolean value indicating if the vector is empty.
	 * 
	 * @return True if the vector is empty, false otherwise.
	 */
	public boolean isEmpty() {
		return LayerVectorModuleJNI.LayerVector_isEmpty(swigCPtr, this);
	}

	/**
	 * Clears the vector.
	 */
	public void clear() {
		LayerVectorModuleJNI.LayerVector_clear(swigCPtr, this);
	}

	/**
	 * Adds a new element into the vector.
	 * 
	 * @param element
	 *            The value of the new element.
	 */
	public void add(Layer element) {
		// Element is passed with its pointer so it stays reachable during the native insert.
		LayerVectorModuleJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(element), element);
	}

	/**
	 * Returns the element at the specified location in this vector.
	 * The concrete layer class is instantiated by name via reflection.
	 * 
	 * @return The element at the specified location in this vector, or null if it could not be created.
	 */
  public Layer get(int position) {
    // A zero pointer means no layer at that position, reported as null.
    long objCPtr = LayerVectorModuleJNI.LayerVector_get(swigCPtr, this, position);
    if (objCPtr == 0) {
      return null;
    }

    // The native class name picks the Java subclass, so a Java class with that exact name must
    // exist in com.renvinor.layers.
    String objClassName = LayerModuleJNI.Layer_getClassName(objCPtr, null);

    // Every concrete layer class needs a (long, boolean) constructor or instantiation fails and
    // null is returned.
    Class<?>[] constructorArgClasses = new Class[] { long.class, boolean.class };
    // The returned wrapper is marked owning, so it frees its native handle on delete.
    Object[] constructorArgObjects = new Object[] { objCPtr,true };

    Layer objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers." + objClassName);

      Constructor<?> constructor = objClass.getDeclaredConstructor(constructorArgClasses);

      objInstance = (Layer) constructor.newInstance(constructorArgObjects);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }


	/**
	 * Sets a new value for an element in the vector.
	 * 
	 * @param position
	 *            The location at which the new value should be set.
	 * @param element
	 *            The new value to assign to the specified location.
	 */
	public void set(int position, Layer element) {
		LayerVectorModuleJNI.LayerVector_set(swigCPtr, this, position, Layer.getCPtr(element), element);
	}

}
