CREATE TABLE contact (id INT AUTO_INCREMENT PRIMARY KEY, first_name VARCHAR, second_name VARCHAR, email VARCHAR, phone VARCHAR, dob DATE);
CREATE TABLE users (id INT AUTO_INCREMENT PRIMARY KEY, login VARCHAR, password VARCHAR);
INSERT INTO users (login, password) VALUES ('admin', 'admin');
