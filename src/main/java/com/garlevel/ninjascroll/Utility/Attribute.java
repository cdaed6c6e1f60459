package com.garlevel.ninjascroll.Utility;

/**

 * @purpose : This class is used to  create Attribute of XML file
 */
public class Attribute {

	/**
	 * Name and value pair. Both stay null when built with the protected no-arg constructor until
	 * the setters run.
	 */
	private String _SAttributeName;
	private String _SAttributeData;

	/**
	 * default constructor
	 * 
	 */
	protected Attribute() {

	}

	/**
	 * 
	 * function used for set the attribute of XML file
	 * 
	 * @param _SAttributeName
	 *                string containt attribute name
	 * @param _SAttributeData
	 *                string containt attribute value
	 * 
	 *                
	 */
	public Attribute(String _SAttributeName, String _SAttributeData) {

		this._SAttributeName = _SAttributeName;
		this._SAttributeData = _SAttributeData;
	}

	/**
	 * 
	 * function return the attribute value
	 * 
	 * @param Nothing
	 * @return string containing attribute value
	 * 
	 *                
	 */
	public String get_AttributeData() {
		return _SAttributeData;
	}

	/**
	 * 
	 * function return the attribute name
	 * 
	 * @param Nothing
	 * @return string containing attribute name
	 * 
	 */
	public String get_AttributeName() {

		return _SAttributeName;
	}

	/**
	 * 
	 * function set the attribute value
	 * 
	 * @param    _SAttributeData string containt value
	 * 
	 * @return Nothing
	 * 
	 *                
	 */
	protected void set_AttributeData(String _SAttributeData) {
		// The setters are protected, so only this package and subclasses can change a pair after
		// construction.
		this._SAttributeData = _SAttributeData;
	}

	/**
	 * 
	 * function set the attribute name
	 * 
	 * @param _SAttributeName
	 *                string containt name of attribute
	 * 
	 * @return Nothing
	 * 
	 */
	protected void set_AttributeName(String _SAttributeName) {
		this._SAttributeName = _SAttributeName;
	}
}
